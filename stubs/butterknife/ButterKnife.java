// Stand-in for ButterKnife's runtime: bind(target, view) instantiates the target's <Target>_ViewBinding class; without one, @BindView fields are looked up directly.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        try {
            Class<?> bindingClass = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            Constructor<?> constructor = bindingClass.getConstructor(cls, View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Only the target's own class is tried; ButterKnife also tries its superclasses'
            // bindings, and when none exists it returns Unbinder.EMPTY instead of binding
            // @BindView fields by reflection as this stub does.
            return bindFields(target, source);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    /** Sets each @BindView field of target to the view with that id under source. */
    private static Unbinder bindFields(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                String who = "field '" + field.getName() + "'";
                View view = butterknife.internal.Utils.findRequiredView(source, bind.value(), who);
                field.setAccessible(true);
                try {
                    field.set(target, butterknife.internal.Utils.castView(view, bind.value(), who, field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new Unbinder() {
            @Override
            public void unbind() {
                for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.getAnnotation(BindView.class) != null) {
                            try {
                                field.set(target, null);
                            } catch (IllegalAccessException ignored) {
                            }
                        }
                    }
                }
            }
        };
    }
}
