/*
 * Hosts an EditScheduleFragment in fragment_container and passes it the launching intent's extras
 * as its arguments.
 */
package com.pritario.payix.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityEditScheduleBinding;
import com.pritario.payix.ui.BaseActivity;

public class EditScheduleActivity extends BaseActivity {
    private ActivityEditScheduleBinding mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_edit_schedule);
        Bundle bundle=getIntent().getExtras();
        FragmentTransaction transaction;
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate. Without extras,
        // nothing is added.
        if (bundle!=null && savedInstanceState==null){
            EditScheduleFragment editScheduleFragment=new EditScheduleFragment();
            editScheduleFragment.setArguments(bundle);
            transaction=getSupportFragmentManager().beginTransaction();
            // The tag is the name returned by the fragment's getFragmentName().
            transaction.add(R.id.fragment_container,editScheduleFragment,editScheduleFragment.getFragmentName());
            transaction.commit();
        }
    }

    @Override
    public String getActivityName() {
        return null;
    }
}
