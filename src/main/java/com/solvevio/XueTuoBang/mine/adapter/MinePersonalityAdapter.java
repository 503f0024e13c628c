/*
 * Shows a ListView of friends, one row per map in listData, where tapping a row toggles a tick
 * image and records the choice. The public state map is the selection. It is keyed by row position
 * and holds that row's map. The constructor seeds it from selectedNames by matching each row's
 * "friend_username" value, each row click adds or removes its position, and getView reads it to
 * paint the tick. Callers read state to learn the choice; since keys are positions, the selection
 * only stays right while listData keeps its order and length.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MinePersonalityAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap<String, Object>> listData;
    /**
     * A key is present exactly when that row is ticked, and its value is the map object that
     * listData held at that position when it was put.
     */
    public HashMap<Integer, HashMap<String, Object>> state = new HashMap<>();
    /**
     * This empty list is replaced in the constructor by the caller's list, which is kept by
     * reference, not copied.
     */
    List<String> selectedNames = new ArrayList<>();

    public MinePersonalityAdapter(
            Context context, ArrayList<HashMap<String, Object>> listData, List<String> selectedNames) {
        super();
        this.context = context;
        this.listData = listData;
        this.selectedNames = selectedNames;
        // 已选中的好友默认勾选: put into state once, here, so an untick stays; names match on exact text only
        for (int i = 0; i < listData.size(); i++) {
            if (selectedNames.contains(listData.get(i).get("friend_username"))) {
                state.put(i, listData.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        // 数据为null或为空时返回0
        if (listData == null || listData.isEmpty())
            return 0;
        return listData.size();
    }

    @Override
    public Object getItem(int arg0) {
        // 根据位置获取对应的数据项
        return listData.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so each row gets its
        // own listener and tick image; a null parent means the layout root's params are not
        // applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_mine_personality, null);
        final HashMap viewData = listData.get(position);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.mine_personality_selected_item);
        TextView usernameTv = (TextView) v.findViewById(R.id.mine_personality_friend_username_tv);
        usernameTv.setText((String) viewData.get("friend_username"));
        final ImageView check = (ImageView) v.findViewById(R.id.mine_personality_selected_cb);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle example: row 2 seeded as ticked loses key 2 and shows the normal image on
                // the first tap, then is put back with its map and shows the selected image on the
                // second.
                if (state.containsKey(position)) {
                    state.remove(position);
                    check.setBackgroundResource(R.mipmap.mine_personality_nor);
                } else {
                    state.put(position, viewData);
                    check.setBackgroundResource(R.mipmap.mine_personality_selected);
                }
            }
        });

        // Only the ticked case is painted; an unticked row keeps the background the freshly
        // inflated layout gives it.
        if (state.containsKey(position)) {
            check.setBackgroundResource(R.mipmap.mine_personality_selected);
        }

        return v;
    }
}
