/*
 * Hosts a ShopCartFragment in the ll_container layout and marks it, through a boolean argument, as
 * opened from this screen. On API 19 and later it also ORs an extra flag bit into the window's
 * layout attributes before the fragment is added.
 */
package com.dalletro.store.activity.cart;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dalletro.BaseFragmentActivity;
import com.dalletro.common.R;
import com.dalletro.store.fragment.ShopCartFragment;

/**
 * 购物车
 */

public class ShopCartActivity extends BaseFragmentActivity {

    private ShopCartFragment cartFragment;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    // 返回
    public void back(View v) {
        ShopCartActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_cart);

        // The flag is ORed into the existing attribute flags, so any flags already set remain in
        // place.
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = 0x4000000 | localLayoutParams.flags;
        }

        cartFragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this key from its arguments; setArguments has to be called before the
        // fragment is added.
        bundle.putBoolean(ShopCartFragment.fromShopCartExtra, true);
        cartFragment.setArguments(bundle);

        // 加入购物车列表
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // add, not replace, puts the fragment into ll_container alongside anything already there,
        // and commit schedules it to attach.
        fragmentTransaction.add(R.id.ll_container, cartFragment);
        fragmentTransaction.commit();
    }
}
