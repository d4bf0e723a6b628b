/*
 * Starts BlankLayoutActivity with Robolectric and checks two things: its layout is inflated, and
 * the generated view binding attaches to it. The binding must hand back the same root view and the
 * same text view that findViewById found, which shows that the ids and the binding agree.
 */
package com.elvedor.android.mmjy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.databinding.MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding;
import com.elvedor.android.mmjy.timing.BlankLayoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A filler Activity starts, shows its layout, and the layout's binding binds it. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivityStartTest {
    @Test
    public void activityShowsItsLayout() {
        BlankLayoutActivity activity = Robolectric.buildActivity(BlankLayoutActivity.class).setup().get();

        TextView text = activity.findViewById(R.id.tv_text_dcnvig);
        assertNotNull(text);

        // android.R.id.content is the frame holding the set content view, and its child 0 is the
        // inflated layout root that bind expects.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding binding =
                MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding.bind(content);
        assertSame(content, binding.getRoot());
        assertSame(text, binding.tvTextDcnvig);
    }
}
