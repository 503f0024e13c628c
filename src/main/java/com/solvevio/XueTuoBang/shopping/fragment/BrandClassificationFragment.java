/*
 * Shows a two-pane brand browser: a left list of first-level keys loaded from the server, and a
 * right grid of second-level entries for the selected key. initInfo creates the shared request DTO
 * before fetching the left list, because every second-level request writes its key into that DTO.
 * After a successful left load, the first key is selected and its entries are requested. Tapping a
 * left item does the same for that item. firstClassifyId holds the key the user last chose, and
 * second-level replies for any other key are dropped.
 */
package com.solvevio.XueTuoBang.shopping.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseEventBusFragment;
import com.solvevio.XueTuoBang.shopping.adapter.BrandOneClassifyListAdapter;
import com.solvevio.XueTuoBang.shopping.adapter.BrandTwoClassifyListAdapter;
import com.solvevio.XueTuoBang.shopping.dto.BrandTwoClassificationListDTO;
import com.solvevio.XueTuoBang.shopping.entity.BrandOneClassificationResult;
import com.solvevio.XueTuoBang.shopping.entity.BrandTwoClassificationEntity;
import com.solvevio.XueTuoBang.shopping.entity.BrandTwoClassificationResult;

import java.util.ArrayList;
import java.util.List;

public class BrandClassificationFragment extends BaseEventBusFragment {
    @BindView(R.id.brand_classification_one_lv)
    ListView mBrandClassificationOneLv;
    @BindView(R.id.brand_classification_two_gv)
    GridView mBrandClassificationTwoGv;
    //品牌分类一级和其下的二级分类实体
    private List<String> brandOneClassificationEntities = new ArrayList<>();
    private List<BrandTwoClassificationEntity> brandTwoClassificationEntities = new ArrayList<>();
    //品牌一级分类的Adapter
    private BrandOneClassifyListAdapter brandOneClassifyListAdapter;
    //品牌二级分类的Adapter
    private BrandTwoClassifyListAdapter brandTwoClassifyListAdapter;
    //品牌二级分类接口的请求参数DTO
    private BrandTwoClassificationListDTO brandTwoClassificationListDTO;
    //品牌一级分类ID
    private String firstClassifyId = null;
    @Override
    protected int getLayout() {
        return R.layout.fragment_brand_classification;
    }

    @Override
    protected void initView(View view) {
        //品牌一级分类列表点击事件
        mBrandClassificationOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The highlight moves before the request so the tap shows at once. firstClassifyId
                // is updated before the call, so the reply to any earlier request no longer
                // matches and is ignored.
                brandOneClassifyListAdapter.setSelectItem(position);
                brandOneClassifyListAdapter.notifyDataSetChanged();
                // Left entries are plain strings, and the string itself is the key sent as the
                // request's one-letter parameter.
                firstClassifyId = brandOneClassificationEntities.get(position);
                getBrandRightClassification(firstClassifyId);
            }
        });
    }

    @Override
    protected void initInfo() {
        //创建请求二级分类列表的dto
        brandTwoClassificationListDTO = new BrandTwoClassificationListDTO();
        //获取品牌分类左侧一级分类列表
        getBrandLeftClassification();
    }

    /**
     * 获取品牌分类左侧一级分类列表
     */
    private void getBrandLeftClassification() {
        // Only onSuccess is handled. A non-zero retcode or an empty or null list leaves the left
        // pane without an adapter, and no second-level request is made.
        ShopApiClient.getBrandOneList(getActivity(), new CallBack<BrandOneClassificationResult>() {
            @Override
            public void onSuccess(BrandOneClassificationResult brandOneClassificationResult) {
                //请求成功并且有数据
                if (brandOneClassificationResult.getRetcode() == 0 && brandOneClassificationResult.getOneLetterList() != null && brandOneClassificationResult.getOneLetterList().size() != 0) {
                    //把列表数据记录下来
                    brandOneClassificationEntities = brandOneClassificationResult.getOneLetterList();
                    // A fresh adapter is built on each successful load instead of refreshing an
                    // existing one.
                    brandOneClassifyListAdapter = new BrandOneClassifyListAdapter(brandOneClassificationEntities, getActivity());
                    mBrandClassificationOneLv.setAdapter(brandOneClassifyListAdapter);
                    if (brandOneClassificationEntities.size() > 0) {
                        firstClassifyId = brandOneClassificationEntities.get(0);
                        // A null first key leaves nothing selected and the right grid empty.
                        if (firstClassifyId != null) {
                            //设置第一个条目选中
                            brandOneClassifyListAdapter.setSelectItem(0);
                            //请求二级列表数据
                            getBrandRightClassification(firstClassifyId);
                            // Redraws the list so that the highlight set on item 0 becomes
                            // visible.
                            brandOneClassifyListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取品牌分类右侧二级分类列表
     */
    private void getBrandRightClassification(final String key) {
        //设置品牌二级分类接口的请求参数DTO
        brandTwoClassificationListDTO.setOneLetter(key);
        // The DTO is shared across requests, so its key is overwritten on every call.
        ShopApiClient.getBrandTwoList(getActivity(), brandTwoClassificationListDTO, new CallBack<BrandTwoClassificationResult>() {
            @Override
            public void onSuccess(BrandTwoClassificationResult brandTwoClassificationResult) {
                //请求成功
                if (TextUtils.equals(key, firstClassifyId) && brandTwoClassificationResult.getRetcode() == 0 && brandTwoClassificationResult.getOneLevelClassifyList() != null) {
                    //保存返回列表中的数据
                    brandTwoClassificationEntities = brandTwoClassificationResult.getOneLevelClassifyList();
                    // The grid gets a new adapter over the returned list on every accepted reply.
                    brandTwoClassifyListAdapter = new BrandTwoClassifyListAdapter(brandTwoClassificationEntities, getActivity());
                    mBrandClassificationTwoGv.setAdapter(brandTwoClassifyListAdapter);
                }
            }
        });
    }
}
