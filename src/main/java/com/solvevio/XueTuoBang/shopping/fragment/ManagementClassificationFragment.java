/*
 * Shows a two-level business-category browser: a left list of first-level categories and a right
 * list of second-level categories under the selected one. initInfo creates the shared request DTO,
 * then loads the first level. On success, item 0 is selected and its children are requested.
 * Tapping a left item selects it and requests that item's children. firstClassifyId records the
 * parent last chosen, and a second-level reply for any other parent is discarded so that stale
 * results never replace the current list.
 */
package com.solvevio.XueTuoBang.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseEventBusFragment;
import com.solvevio.XueTuoBang.shopping.adapter.ManagementOneClassifyListAdapter;
import com.solvevio.XueTuoBang.shopping.adapter.ManagementTwoClassifyListAdapter;
import com.solvevio.XueTuoBang.shopping.dto.ManagementTwoClassificationListDTO;
import com.solvevio.XueTuoBang.shopping.entity.ManagementOneClassificationEntity;
import com.solvevio.XueTuoBang.shopping.entity.ManagementOneClassificationResult;
import com.solvevio.XueTuoBang.shopping.entity.ManagementTwoClassificationEntity;
import com.solvevio.XueTuoBang.shopping.entity.ManagementTwoClassificationResult;

import java.util.ArrayList;
import java.util.List;

public class ManagementClassificationFragment extends BaseEventBusFragment {
    @BindView(R.id.management_classification_one_lv)
    ListView mManagementClassificationOneLv;
    @BindView(R.id.management_classification_two_lv)
    ListView mManagementClassificationTwoLv;
    //一级分类与其下的二级分类的适配器
    private ManagementOneClassifyListAdapter mocLAdapter;
    private ManagementTwoClassifyListAdapter mtcLAdapter;
    //一级分类与其下的二级分类的实体
    private List<ManagementOneClassificationEntity> moceList = new ArrayList<>();
    private List<ManagementTwoClassificationEntity> mtceList = new ArrayList<>();
    //第二接口请求使用需要的DTO
    private ManagementTwoClassificationListDTO mtcListDTO;
    //当前选中的一级分类的ID
    private String firstClassifyId = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_management_classification;
    }

    @Override
    protected void initView(View view) {
        mManagementClassificationOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Selection and firstClassifyId are updated before the request so that an older
                // in-flight reply fails the match check in its callback.
                mocLAdapter.setSelectItem(position);
                mocLAdapter.notifyDataSetChanged();
                // Unlike the brand pane, the left entries are objects, and their id is sent as the
                // parent id.
                firstClassifyId = moceList.get(position).getId();
                getManagementTwoClassification(firstClassifyId);
            }
        });
    }

    @Override
    protected void initInfo() {
        mtcListDTO = new ManagementTwoClassificationListDTO();
        getManagementOneClassification();
    }

    /**
     * 获取一级分类
     */
    private void getManagementOneClassification() {
        ShopApiClient.getManagementOneClassification(getActivity(), new CallBack<ManagementOneClassificationResult>() {
            @Override
            public void onSuccess(ManagementOneClassificationResult managementOneClassificationResult) {
                // A failed retcode or an empty or null list leaves the left pane without an
                // adapter, and nothing is requested for the right pane.
                if (managementOneClassificationResult.getRetcode() == 0 && managementOneClassificationResult.getOneLevelClassifyList() != null && managementOneClassificationResult.getOneLevelClassifyList().size() != 0) {
                    //请求成功
                    moceList = managementOneClassificationResult.getOneLevelClassifyList();
                    mocLAdapter = new ManagementOneClassifyListAdapter(moceList, getActivity());
                    mManagementClassificationOneLv.setAdapter(mocLAdapter);
                    if (moceList.size() > 0) {
                        firstClassifyId = moceList.get(0).getId();
                        // A null id on the first entry leaves nothing selected and no children
                        // loaded.
                        if (firstClassifyId != null) {
                            //设置第一个条目选中
                            mocLAdapter.setSelectItem(0);
                            //请求二级列表数据
                            getManagementTwoClassification(firstClassifyId);
                            // Redraws so that the selection set on item 0 shows.
                            mocLAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取二级分类
     */
    private void getManagementTwoClassification(final String key) {
        // The single DTO instance is reused, so each call overwrites the parent id.
        mtcListDTO.setParentId(key);
        ShopApiClient.getManagementTwoClassification(getActivity(), mtcListDTO, new CallBack<ManagementTwoClassificationResult>() {
            @Override
            public void onSuccess(ManagementTwoClassificationResult managementTwoClassificationResult) {
                // A null-safe equality check: the reply is kept only if its key still equals
                // firstClassifyId, both being null counting as equal. For example, if the user
                // taps X and then Y, X's late reply sees Y and returns here.
                if (key == null ? firstClassifyId != null : !key.equals(firstClassifyId)) {
                    return;
                }
                // A non-zero retcode or a null list keeps whatever the right list showed before.
                if (managementTwoClassificationResult.getRetcode() == 0 && managementTwoClassificationResult.getTwoLevelClassifyList() != null) {
                    mtceList = managementTwoClassificationResult.getTwoLevelClassifyList();
                    mtcLAdapter = new ManagementTwoClassifyListAdapter(mtceList, getActivity());
                    mManagementClassificationTwoLv.setAdapter(mtcLAdapter);
                }
            }
        });
    }
}
