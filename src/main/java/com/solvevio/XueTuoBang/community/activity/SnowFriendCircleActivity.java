/*
 * Shows the snow-friend circle by hosting one IceCityCircleListFragment in the frame layout, built
 * from an optional "topicId" extra, with a title bar, a back button and a publish button around
 * it. Double-tapping the title bar asks the fragment to refresh. The back key goes to the fragment
 * first and closes the activity only when the fragment does not consume it. Publishing needs a
 * login and otherwise opens the login screen.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.fragment.IceCityCircleListFragment;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.listener.DoubleClickListener;

public class SnowFriendCircleActivity extends BaseActivity {




  /**
   * Created once in initView and then read by the title bar's double-click listener and by
   * onBackPressed.
   */
  private IceCityCircleListFragment iceCityCircleListFragment;


  @Override protected int getLayoutResId() {
    return R.layout.activity_snow_friend_cire;
  }

  @BindView(R.id.ll_base_title) LinearLayout llBaseTitle;
  @BindView(R.id.title_name_tv) TextView titleNameTv;

  @Override public void initView() {
    titleNameTv.setText("雪友圈");
    // With no extras bundle the fragment gets an empty tag id; a bundle that lacks "topicId" gives
    // null from getString instead.
    if (getIntent().getExtras()!= null){
      String tagId =  getIntent().getExtras().getString("topicId");
       iceCityCircleListFragment = new IceCityCircleListFragment(tagId);
    }else {
      iceCityCircleListFragment = new IceCityCircleListFragment("");

    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frameLayout, iceCityCircleListFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override public void initData() {
    llBaseTitle.setOnClickListener(new DoubleClickListener() {
      @Override public void onDoubleClick(View v) {
        if (iceCityCircleListFragment != null) {
          iceCityCircleListFragment.onRefresh();
        }
      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }


  @Override public void onBackPressed() {
    // A true result means the fragment handled back itself, so the activity stays open.
    if (iceCityCircleListFragment.onBackPressed()){
      return;
    }
    setFinish();
  }

  private void setFinish() {
    finish();
    // The incoming screen gets no animation (0) and this screen leaves with the dialog_exit
    // animation.
    overridePendingTransition(0, R.anim.dialog_exit);
  }

  @OnClick({ R.id.title_back_img, R.id.tv_push_img })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_back_img:
      setFinish();
        break;
      //发布
      case R.id.tv_push_img:
        //判断是否登陆
        if(!PrefUtils.getInstance(mContext).isLogin()){
          UserUiGoto.gotoLogin(mContext);
        }else {
          // Passes "0", the circle string stored in preferences and a fixed title to the publish
          // screen.
          HomeUiGoto.gotoFbActivity(mContext, "0" , PrefUtils.getInstance(mContext).getBCCircleStr(), "冰城圈");
        }
        break;
    }
  }
}
