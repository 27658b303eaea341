/*
 * Checks each static int field of the listed R classes against the app's resource table: the id
 * must resolve to the type and entry name the field states, so a renumbered table fails here.
 */
package idiom.network.assist.cyxtw;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The ids that the first commit's hand-written R classes give name the same resources in the built table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void handWrittenIdsMatchTheTable() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] holders = {
                com.jaldeto.rewardmore.R.mipmap.class, com.jaldeto.rewardmore.R.raw.class,
                com.jaldeto.rewardmore.R.string.class, com.jaldeto.rewardmore.R.style.class,
                Class.forName("com.jaldeto.rewardmore.R$xml"), Class.forName("cn.lorrerel.mwxg.ui.R$drawable"),
                Class.forName("cn.pelroza.runtime.R$mipmap"), Class.forName("com.bytedance.metasecBiz.R$string"),
                com.google.accompanist.placeholder.R.id.class, com.google.accompanist.placeholder.R.color.class,
        };
        for (Class<?> holder : holders) {
            // The resource type is the class's simple name after any '$', for example "mipmap".
            String type = holder.getSimpleName().replaceFirst(".*\\$", "");
            for (Field field : holder.getDeclaredFields()) {
                // Skips instance fields and fields that are not int, such as int[] arrays.
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                int id = field.getInt(null);
                // Table entries may hold dots where field names hold underscores, so
                // "style/Theme.App" becomes "style/Theme_App" before comparing; an id missing from
                // the table throws Resources.NotFoundException and fails the test.
                assertEquals(holder.getName() + "." + field.getName(), type + "/" + field.getName(),
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }
}
