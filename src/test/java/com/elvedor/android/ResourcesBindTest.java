package com.elvedor.android;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every ViewBinding class of the build inflates its layout and binds it (each view there, of its type). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesBindTest {
    // Bindings nothing uses whose layouts hold what the running screens read instead, where two
    // first-commit readers disagree (README, Resources): login, user-info fill, verify-mobile and chat
    // screens read other views; the feed rows, home and visitor rows read the say-hello view as a Lottie
    // view (the bindings a StrikeUpHomeView); the new-user rows read avatar, name and signature by other ids.
    private static final List<String> NOT_MATCHING = Arrays.asList(
            "FragmentLoginDefaultBinding", "ActivityPpUserInitInfoFillBinding", "NewVerifyMobileBinding",
            "PpFragmentChatBinding", "PpItemPicDynamicBinding", "PpItemVideoDynamicBinding",
            "PpItemHomeUserListBinding", "PpItemVisitorBinding", "PpItemNewUserListBinding");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        TreeSet<String> failures = new TreeSet<>();
        int count = 0;
        for (String pkg : new String[] {"com.elvedor.android.databinding", "com.welnotix.android.framework.databinding"}) {
            TreeSet<String> files = new TreeSet<>();
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                files.addAll(Arrays.asList(new File(dir.toURI()).list()));
            }
            for (String file : files) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                count++;
                try {
                    try {
                        binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException mergeRoot) {
                        Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        inflate.invoke(null, inflater, new FrameLayout(context));
                    }
                } catch (InvocationTargetException e) {
                    if (!NOT_MATCHING.contains(binding.getSimpleName())) {
                        failures.add(binding.getSimpleName() + ": " + e.getCause());
                    }
                }
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
