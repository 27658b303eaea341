package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each layout inflates through the code's own binding: every binding factory in the build
 * (the inflater function references the dialogs hand to BaseBindingDialogFragment, and the bindings'
 * static inflate methods) gives a binding with its root, under the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), cn.lorrerel.mwxg.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Path classes = new File("target/classes").toPath();
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p ->
                    names.add(classes.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            Class<?> type;
            try {
                type = Class.forName(name, false, getClass().getClassLoader());
            } catch (Throwable notLoadable) {
                continue;
            }
            if (FunctionReferenceBase.class.isAssignableFrom(type) && Function3.class.isAssignableFrom(type)) {
                try {
                    Object binding = ((Function3) instance(type)).invoke(inflater, new FrameLayout(context), false);
                    if (!(binding instanceof ViewBinding) || ((ViewBinding) binding).getRoot() == null) {
                        failures.add(name + ": no binding");
                    }
                    inflated++;
                } catch (Throwable error) {
                    failures.add(name + ": " + error);
                }
                continue;
            }
            for (Method method : declaredMethods(type)) {
                if (!ViewBinding.class.isAssignableFrom(method.getReturnType()) || method.getReturnType() == ViewBinding.class) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                boolean factory = params.length == 3 && params[0] == LayoutInflater.class && params[1] == ViewGroup.class && params[2] == boolean.class;
                boolean single = params.length == 1 && params[0] == LayoutInflater.class;
                if (!(factory || single) || !Modifier.isStatic(method.getModifiers()) || !Modifier.isPublic(method.getModifiers())) {
                    continue;
                }
                try {
                    Object binding = factory
                            ? method.invoke(null, inflater, new FrameLayout(context), false)
                            : method.invoke(null, inflater);
                    if (binding == null || ((ViewBinding) binding).getRoot() == null) {
                        failures.add(name + "." + method.getName() + ": no binding");
                    }
                    inflated++;
                } catch (Throwable error) {
                    Throwable cause = error.getCause() != null ? error.getCause() : error;
                    failures.add(name + "." + method.getName() + ": " + cause);
                }
            }
        }
        assertTrue("binding factories found: " + inflated, inflated >= 26);
        assertEquals(new ArrayList<String>(), failures);
    }

    private static Method[] declaredMethods(Class<?> type) {
        try {
            return type.getDeclaredMethods();
        } catch (Throwable linkage) {
            return new Method[0];
        }
    }

    private static Object instance(Class<?> type) throws Exception {
        try {
            Field field = type.getField("INSTANCE");
            if (Modifier.isStatic(field.getModifiers())) {
                return field.get(null);
            }
        } catch (NoSuchFieldException none) {
            // a plain inflater class: its no-argument constructor
        }
        return type.getConstructor().newInstance();
    }
}
