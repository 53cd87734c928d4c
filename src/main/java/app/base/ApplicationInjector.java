/*
 * Declares the application injection hook that BaseApplication.onCreate calls on its component.
 */
package app.base;

import com.velvito.ambulance.dispatch.MyApplication;

public interface ApplicationInjector {
    void injectApplication(MyApplication application);
}
