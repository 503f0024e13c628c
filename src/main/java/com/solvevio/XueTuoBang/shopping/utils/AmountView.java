/*
 * Quantity picker that inflates view_amount and handles its decrease and increase buttons itself.
 * Button and field sizes come from the AmountView styleable attributes. Clicks keep amount between
 * 1 and goods_storage, update the text field and notify the listener. The amount field and the
 * shown text are set separately (setAmount changes only the field, setCount only the text), so
 * keeping them in step is up to the caller.
 */
package com.solvevio.XueTuoBang.shopping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.utils.ToastUtil;

public class AmountView extends LinearLayout implements View.OnClickListener {
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    /**
     * Set only by setCount and used for the out-of-stock toast.
     */
    private Context context;
    private OnAmountChangeListener mListener;
    /**
     * Starts at 1, and the decrease button never takes it below 1.
     */
    private int amount = 1;
    /**
     * With both defaults at 1, the first increase click shows the out-of-stock toast without
     * changing amount.
     */
    private int goods_storage = 1;
    private static final String TAG = "AmountView";

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);

        // indices into the AmountView styleable
        int btnWidth = typedArray.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        // tvWidth defaults to 80 px and btnWidth to WRAP_CONTENT when the attribute is absent.
        int tvWidth = typedArray.getDimensionPixelSize(3, 80);
        // A result of 0 means the attribute was not given, so the layout's own text size stays.
        int tvTextSize = typedArray.getDimensionPixelSize(2, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(0, 0);

        // Recycled once all four values have been read and stored in locals.
        typedArray.recycle();

        // One LayoutParams instance serves both buttons: full height, with the width from the
        // attribute.
        LinearLayout.LayoutParams btnParams = new LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        btnDecrease.setLayoutParams(btnParams);

        btnIncrease.setLayoutParams(btnParams);

        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        etAmount.setLayoutParams(new LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }


    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id picks the action.
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            if (amount > 1) {
                amount = amount - 1;
                etAmount.setText(amount + "");
                if (mListener != null) {
                    mListener.onAmountChange(this, amount);
                }
            }
        } else if (id == R.id.btnIncrease) {
            // For example, with storage 3, amounts 1 and 2 step up. At 3 the toast shows. If
            // storage was lowered below amount, neither branch runs.
            if (amount < goods_storage) {
                amount = amount + 1;
                etAmount.setText(amount + "");
                if (mListener != null) {
                    mListener.onAmountChange(this, amount);
                }
            } else  if (amount == goods_storage) {
                ToastUtil.showShort(context, "库存不足");
            }
        }
        // Focus leaves the text field after each click.
        etAmount.clearFocus();
    }

    public void setCount(Activity context, int count) {
        this.context = context;
        // Only the text changes here, and amount keeps its previous value.
        etAmount.setText(count+"");
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
