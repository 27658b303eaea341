/*
 * Builds views whose tag names are fully qualified, using reflection, and caches each class's
 * (Context, AttributeSet) constructor in a map shared by every factory instance. The four-argument
 * onCreateView passes dotted names to createView. createView checks that a cached constructor's
 * class loader still fits the context, reloads the class if it does not, creates the view, gives a
 * ViewStub its own inflater and then passes the view to DrawableAttrResolver. Any exception yields
 * null, so the inflater creates that view itself.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import java.lang.reflect.Constructor

class CustomViewFactory(private val inflater: LayoutInflater) : LayoutInflater.Factory2 {


    /**
     * The three-argument entry never creates a view, so only the parent-aware overload below
     * produces custom views.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Names without a dot return null and are left to the inflater's default handling.
        if (name.contains(".")){
            return try {
                createView(context,attrs,name)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Holds the arguments for newInstance, and slot 0 is saved and restored around each creation.
     */
    private val constructorArgs = arrayOfNulls<Any>(2)
    private val constructorTypes = arrayOf(Context::class.java, AttributeSet::class.java)

    /**
     * Accepts a constructor whose declaring class came from the inflater's loader or from any
     * loader on the context's parent chain; false marks the cached entry as unusable for this
     * context.
     */
    private fun verifyClassLoader(constructor: Constructor<out View>?,context: Context):Boolean{
        val constructorLoader = constructor!!.declaringClass?.classLoader
        if (constructorLoader == inflaterClassLoader) {
            // Fast path: the constructor's loader is the inflater's own loader
            return true
        }
        // Slow path: walk up the context's class loader chain until a loader
        // matches the constructor's loader or the top is reached.
        var contextLoader = context.classLoader
        do {
            if (constructorLoader == contextLoader) {
                return true
            }
            contextLoader = contextLoader.parent
        } while (contextLoader != null)
        return false;
    }

    fun createView(
        context: Context,
        attrs: AttributeSet,
        name: String
    ): View? {
        val constructorArgs = constructorArgs
        var constructor: Constructor<out View>? = constructorCache[name]

        if (constructor != null&&!verifyClassLoader(constructor,context)){
            //如果不符合，清除
            constructorCache.remove(name)
            constructor=null
        }
        // Slot 0 is reset after every call, so this is normally null and the current context gets
        // passed.
        val lastContext = constructorArgs[0]
        try {
            // 3. 不存在则使用类加载器的 loadClass
            if (constructor == null) {
                // If the loaded class is not a View, asSubclass throws, and the catch below
                // returns null.
                val clazz: Class<out View> = context.classLoader.loadClass(name).asSubclass(View::class.java)
                // 4. 获取 clazz 的 构造函数，传入的参数类型是 Context, AttributeSet
                constructor = clazz.getConstructor(*constructorTypes)
                constructor?.isAccessible = true
                // 4.1 缓存 name -> constructor
                constructorCache[name] = constructor
            }
            // 5. 最后使用 newInstance 来创建一个View ，这里传入的参数是 constructorArgs。
            constructorArgs[0] = lastContext ?: context
            constructorArgs[1] = attrs
            val view: View = constructor!!.newInstance(*constructorArgs)
            // 6. 判断如果 View 是 ViewStub 的话还需要做一些处理。看到 ViewStub 是不是贼亲切 ~
            if (view is ViewStub) {
                view.layoutInflater = inflater.cloneInContext(constructorArgs[0] as Context)
            }
            // 恢复 constructorArgs[0] 原先的值
            constructorArgs[0] = lastContext
            DrawableAttrResolver.INSTANCE.applyDrawableAttrs(context,view,attrs)//再按 attrs 处理一遍这个 View
            return view
        } catch (e: Exception) {
            // Restores slot 0 on failure too, so a later call never sees this call's context.
            constructorArgs[0] = lastContext
        }
        return null
    }
    companion object {
        init {
            // 预加载常用的 View 类名
            ArrayUtils.preloadViewClasses(
                arrayOf(
                    "androidx.appcompat.widget.AppCompatTextView",
                    "androidx.appcompat.widget.AppCompatRadioButton",
                    "com.aries.ui.view.radius.RadiusTextView"
                )
            )
        }

        // 2. 类名 -> 构造函数的缓存
        private val constructorCache: MutableMap<String, Constructor<out View>?> = HashMap<String, Constructor<out View>?>()
        private val inflaterClassLoader: ClassLoader?=LayoutInflater::class.java.classLoader

    }

}
