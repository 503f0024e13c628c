/*
 * Shows a user list as one RecyclerView row per entity: either people the user follows or the
 * user's fans, chosen by the string given at construction. Tapping a row's follow icon sends a
 * follow or unfollow through UserApiClient. On a zero retcode the icon and the entity's isFollowHe
 * are updated and refresh events go out on the default EventBus. mContext is captured in
 * createView and later used by these calls, so it relies on a row having been created first.
 * Tapping an avatar fetches that user's info and opens their home page.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.eventbus.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.dto.MineCancelFollowDTO;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.entity.MineFollowEntity;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.CancelFansNoticeEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

public class MineFollowAdapter extends BaseAdapter<MineFollowEntity> {

    /**
     * Only the exact value "follow" selects follow mode; any other value, null included, gives
     * fans behaviour.
     */
    private String isFollowOrFlag;

    private Context mContext;

    /**
     * Carries only the target user id; a new one is made for each request.
     */
    private MineCancelFollowDTO mineCancelFollowDTO;


    private OtherHomePageDTO otherHomePageDTO;

    /** Follow-mode entities whose follow was cancelled in this adapter and not followed again. */
    private final Set<MineFollowEntity> cancelledInFollowMode = new HashSet<>();

    public MineFollowAdapter(String isFollowOrFlag) {
        this.isFollowOrFlag = isFollowOrFlag;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, MineFollowEntity mineFollowEntity) {
        final ViewHolder mViewHolder = (ViewHolder) holder;
        // The listener reads isFollowHe when tapped, not when bound, so a follow or unfollow that
        // already succeeded decides which request the next tap sends.
        final MineFollowEntity mineFollowEntityOnClick = mineFollowEntity;


        //判断是从我的关注界面跳转的还是从粉丝界面跳转的
        if ("follow".equals(isFollowOrFlag)) {
            // The two branches call the same methods and differ only in the mode string, which
            // picks the icon shown on success.
            mViewHolder.mFollowYesOrNoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(mineFollowEntityOnClick.getIsFollowHe())) {
                        getCancelFollow(mViewHolder.mFollowYesOrNoImg, "follow",mineFollowEntityOnClick);
                    } else {
                        getGoFollow(mViewHolder.mFollowYesOrNoImg, "follow",mineFollowEntityOnClick);
                    }
                }
            });
        } else {
            mViewHolder.mFollowYesOrNoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(mineFollowEntityOnClick.getIsFollowHe())) {
                        getCancelFollow(mViewHolder.mFollowYesOrNoImg, "fans",mineFollowEntityOnClick);
                    } else {
                        getGoFollow(mViewHolder.mFollowYesOrNoImg, "fans",mineFollowEntityOnClick);
                    }
                }
            });

        }

        // Image, name and signature are set on every bind, so a recycled holder keeps nothing from
        // its previous row.
        ImageLoader.getInstance().displayImage(mineFollowEntity.getHeadImg(), mViewHolder.mFollowHeadImg,ImageOptions.getAvatarOptions());
        mViewHolder.mFollowTitleTv.setText(mineFollowEntity.getNickName());
        mViewHolder.mFollowContentTv.setText(mineFollowEntity.getPersonalSignature());

        //判断是从我的关注界面跳转的还是从粉丝界面跳转的
        if ("follow".equals(isFollowOrFlag)) {
            // In follow mode a row is drawn as followed and its entity marked so, whatever it
            // held, unless its follow was cancelled here.
            if (cancelledInFollowMode.contains(mineFollowEntity)) {
                mViewHolder.mFollowYesOrNoImg.setImageResource(R.mipmap.mine_fllow_no);
            } else {
                // Writing "1" keeps the tap listener in step with the icon, so the next tap sends
                // an unfollow; the set lookup above goes by MineFollowEntity's equals and
                // hashCode.
                mViewHolder.mFollowYesOrNoImg.setImageResource(R.mipmap.mine_fllow_yes);
                mineFollowEntity.setIsFollowHe("1");
            }
        } else {
            //跟据数据中的isFollowHe是否为1来判断是否互相关注
            if (mineFollowEntity.getIsFollowHe().equals("1")) {
                // In fans mode the icon follows isFollowHe as stored: "1" shows the mutual icon,
                // anything else the not-followed one.
                mViewHolder.mFollowYesOrNoImg.setImageResource(R.mipmap.mine_mutual_follow);
            } else {
                mViewHolder.mFollowYesOrNoImg.setImageResource(R.mipmap.mine_fllow_no);
            }
        }

        mViewHolder.mFollowHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from the entity of this bind, and the next bind of the holder
                // replaces the listener.
                getOtherHomePageData(mineFollowEntity.getUserBaseId());
            }
        });
    }


    /**
     * @param userId 跟据点击的头像中对应用户的ID获取其他人的个人信息
     */
    private void getOtherHomePageData(String userId) {
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userId);
        UserApiClient.getOtherUserInfo(mContext, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult o) {
                // Navigation happens only when the response carries user data; a success with an
                // empty response does nothing.
                if (o.getResponse() != null) {
                    UserUiGoto.gotoOtherHomePage(mContext, o.getResponse());
                }
            }
        });
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        LayoutInflater layoutinflater;
        // The constructor takes no context, so it is taken from the parent here for the API calls
        // and navigation.
        this.mContext = parent.getContext();
        layoutinflater = LayoutInflater.from(mContext);
        // Inflated against the parent with attachToRoot false, so the root's layout params apply
        // while the RecyclerView adds the view itself.
        return layoutinflater.inflate(R.layout.item_mine_fllow, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.mine_follow_head_img)
        ImageView mFollowHeadImg;
        @BindView(R.id.mine_follow_yes_or_no_img)
        ImageView mFollowYesOrNoImg;
        @BindView(R.id.mine_follow_title_tv)
        TextView mFollowTitleTv;
        @BindView(R.id.mine_follow_content_tv)
        TextView mFollowContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields by their BindView ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     *
     * @param cancelFollowImg 取消关注后点击事件传过来的控件，用于后续更改
     * @param isFollowOrFlag 跟据此值，判断是否为取消关注，取消关注后更改控件的背景图片
     * @param mineFollowEntity 跟据实体类里的数据，获取点击对象的id，用于取消关注的操作
     */
    private void getCancelFollow(final ImageView cancelFollowImg, final String isFollowOrFlag, MineFollowEntity mineFollowEntity) {
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(mineFollowEntity.getUserBaseId());
        UserApiClient.getCancleFollow(mContext, mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Only retcode 0 changes the icon and the entity; any other code leaves the row as
                // it was.
                if (result.getRetcode() == 0) {
                    // Both branches show the same not-followed icon and mark the tapped row's entity
                    // not followed.
                    if ("follow".equals(isFollowOrFlag)) {
                        cancelFollowImg.setImageResource(R.mipmap.mine_fllow_no);
                        mineFollowEntity.setIsFollowHe("0");
                        // Recording the entity stops the next showData from drawing the row as
                        // followed again and resetting isFollowHe to "1".
                        cancelledInFollowMode.add(mineFollowEntity);
                    } else {
                        cancelFollowImg.setImageResource(R.mipmap.mine_fllow_no);
                        mineFollowEntity.setIsFollowHe("0");
                    }
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    // Sent on every successful unfollow in either mode; the cancel-fans notice
                    // below is sent only for unfollows.
                    EventBus.getDefault().post(communityRefreshEventBus);
                    //发送取消关注的通知
                    CancelFansNoticeEvent cancelFansNoticeEvent = new CancelFansNoticeEvent(true);
                    EventBus.getDefault().post(cancelFansNoticeEvent);

                }
            }
        });
    }

    /**
     *
     * @param goFollowImg 进行关注后点击事件传过来的控件，用于后续更改
     * @param isFollowOrFlag 跟据此值，判断是否为关注，进行关注后更改控件的背景图片
     * @param mineFollowEntity 跟据实体类里的数据，获取点击对象的id，用于关注的操作
     */
    private void getGoFollow(final ImageView goFollowImg, final String isFollowOrFlag, MineFollowEntity mineFollowEntity) {
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(mineFollowEntity.getUserBaseId());
        UserApiClient.getGoFollow(mContext, mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    if ("follow".equals(isFollowOrFlag)) {
                        goFollowImg.setImageResource(R.mipmap.mine_fllow_yes);
                        mineFollowEntity.setIsFollowHe("1");
                        // Removing it lets showData draw the row as followed again on rebind.
                        cancelledInFollowMode.remove(mineFollowEntity);
                    } else {
                        // In fans mode a successful follow makes the relation mutual, hence the
                        // mutual icon rather than the followed one.
                        goFollowImg.setImageResource(R.mipmap.mine_mutual_follow);
                        mineFollowEntity.setIsFollowHe("1");
                    }
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    // A successful follow posts only the refresh event, with no cancel-fans
                    // notice.
                    EventBus.getDefault().post(communityRefreshEventBus);

                }
            }
        });
    }

}
