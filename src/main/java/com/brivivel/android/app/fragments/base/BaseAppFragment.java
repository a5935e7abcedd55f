package com.brivivel.android.app.fragments.base;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Fragment shown by a BaseAppActivity. One that is AppStageInjectable is injected by the
 * activity's component when it attaches; as the activity's content it sets the toolbar title.
 */
public abstract class BaseAppFragment extends BaseFragment {

    public BaseAppActivity getBaseActivity() {
        // Throws ClassCastException under any other host, and gives null while detached.
        return (BaseAppActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach, so the activity is set; being before onCreate, injected fields are
        // ready from onCreate on.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the fragment in the content frame sets the title; fragments in other containers
        // leave it alone.
        if (getId() == R.id.content_frame) {
            getBaseActivity().setupTitle(this);
        }
    }

    /**
     * The toolbar title while this fragment is the content; null keeps the current one.
     */
    public String getTitle(Context context) {
        return null;
    }

    /**
     * Whether switchContent opens this fragment in a ModalActivity instead of the current screen.
     */
    public boolean startInModalMode() {
        return false;
    }

    /**
     * @return whether Back was handled here; if not, the activity handles it
     */
    public boolean onBackPressed() {
        return false;
    }
}
