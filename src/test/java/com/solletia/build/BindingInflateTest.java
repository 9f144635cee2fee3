/*
 * Inflates two generated view-binding classes through a themed inflater and checks that each
 * binding's fields reach views in the tree it inflated.
 */
package com.solletia.build;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.mitano.hunbohui.R;
import com.solletia.JobTestBase;
import com.solletia.marriage.databinding.MarryItemHandAccountOrderBinding;
import com.solletia.marriage.databinding.MarryLayoutNoFollowBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The build's resource table serves the project's own binding classes: they inflate and bind their layouts. */
public class BindingInflateTest extends JobTestBase {

    /**
     * The AppTheme wrapper lets the inflater resolve any theme attributes the layouts use while
     * they inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void bindingsInflateAndBindTheirViews() {
        MarryItemHandAccountOrderBinding order = MarryItemHandAccountOrderBinding.inflate(inflater);
        assertNotNull(order.tvStoreName);
        assertNotNull(order.barrierLeft);
        // assertSame checks that the price view is a direct child of the binding's root, not
        // merely that it exists somewhere.
        assertSame(order.getRoot(), order.tvOrderPrice.getParent());
        assertNotNull(MarryLayoutNoFollowBinding.inflate(inflater).getRoot());
    }
}
