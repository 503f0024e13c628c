/*
 * Shows one row per ski area with its current weather, and lets a long press cancel the weather
 * follow for that area. onBindViewHolder fills each row from the entity's nested condition data
 * and attaches a long-click handler that opens a confirm dialog. Confirming sends the cancel
 * request, and a success result posts a WeatherEventBus event rather than changing this list. The
 * dialog and its two buttons are kept in fields that each long press replaces.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.home.dto.WeatherAttentionDTO;
import com.solvevio.XueTuoBang.home.entity.WeatherListEntity;
import com.solvevio.XueTuoBang.home.entity.WeatherListResult;
import com.solvevio.XueTuoBang.home.event.WeatherEventBus;
import com.solvevio.XueTuoBang.mine.utils.DiyDialog;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeWeatherAdapter extends RecyclerView.Adapter<HomeWeatherAdapter.ViewHolder> {

    private Context context;
    private List<WeatherListEntity> entities = new ArrayList<>();
    private Button mDialogWeatherCancel;
    private Button mDialogWeatherSure;
    private DiyDialog diyDialog;
    public HomeWeatherAdapter(Context context, List<WeatherListEntity> entities) {
        this.context = context;
        // The caller's list is kept as given, replacing the empty list from the field initializer,
        // so a null argument leaves the adapter with no rows.
        this.entities = entities;
    }

    @Override
    public HomeWeatherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeWeatherAdapter.ViewHolder holder, final int position) {
        holder.tvWeatherTitle.setText(entities.get(position).getSkiAreasName());
        // The temperature is joined with a degree-Celsius suffix, so a temp of -5 shows as "-5℃".
        holder.tvWeatherDegree.setText(entities.get(position).getBriefcondition().getData().getCondition().getTemp() + "℃");
        holder.tvWeatherRain.setText(entities.get(position).getBriefcondition().getData().getCondition().getCondition());
        holder.tvWeatherWind.setText(entities.get(position).getBriefcondition().getData().getCondition().getWindDir());
        // The wind level is joined with the 级 suffix, so level 3 shows as "3级".
        holder.tvWeatherBreeze.setText(entities.get(position).getBriefcondition().getData().getCondition().getWindLevel() + "级");
        // The icon code becomes a mipmap resource name, so a code of 7 looks up "icon_7";
        // getIdentifier returns 0 when no such resource exists.
        int resId = context.getResources().getIdentifier("icon_" + entities.get(position).getBriefcondition().getData().getCondition().getIcon(), "mipmap", ContextUtil.getPackageName());
        holder.imWeatherRainIcon.setImageResource(resId);
        holder.llWeatherItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.llWeatherItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position captured when the row was bound decides which entity the dialog
                // acts on.
                dialog(position);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    protected void dialog(final int position) {
        View logoutDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_weather, null);
        diyDialog = new DiyDialog(context, logoutDialogView);
        diyDialog.setDiyDialogWidth(80);
        mDialogWeatherSure = (Button) logoutDialogView.findViewById(R.id.dialog_weather_sure);
        mDialogWeatherCancel = (Button) logoutDialogView.findViewById(R.id.dialog_weather_cancel);
        // The button listeners are set after the dialog is shown. Both buttons close the dialog,
        // and only the sure button sends the request first.
        diyDialog.showDiyDialog();
        mDialogWeatherSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWeatherAttentions(position);
                diyDialog.closeDiyDialog();
            }
        });
        mDialogWeatherCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diyDialog.closeDiyDialog();
            }
        });
    }

    private void setWeatherAttentions(int position) {
        // Only the row's ski area id is sent, wrapped in a WeatherAttentionDTO, to the
        // cancel-follow path; only onSuccess is overridden in this callback.
        HomeApiClient.setWeatherAttentions(context, "skiAreas/canelFollowWeatherForecastSkiAreas.do", new WeatherAttentionDTO(entities.get(position).getSkiAreasId()), new CallBack<WeatherListResult>() {
            @Override
            public void onSuccess(WeatherListResult result) {
                if (result.getRetcode() == 0) {//请求成功
                    // A zero retcode posts WeatherEventBus(true) to the default EventBus for its
                    // subscribers; a non-zero code is ignored with no message to the user.
                    EventBus.getDefault().post(new WeatherEventBus(true));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list that the constructor allows.
        return entities == null ? 0 : entities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weather_title)
        TextView tvWeatherTitle;
        @BindView(R.id.tv_weather_degree)
        TextView tvWeatherDegree;
        @BindView(R.id.tv_weather_wind)
        TextView tvWeatherWind;
        @BindView(R.id.tv_weather_breeze)
        TextView tvWeatherBreeze;
        @BindView(R.id.im_weather_rain_icon)
        ImageView imWeatherRainIcon;
        @BindView(R.id.tv_weather_rain)
        TextView tvWeatherRain;
        @BindView(R.id.ll_weather_item)
        LinearLayout llWeatherItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
