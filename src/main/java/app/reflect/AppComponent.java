/*
 * Top-level component contract: a builder taking the Application, injection of the application
 * object, and creation of activity-level components.
 */
package app.reflect;

import javax.inject.Singleton;

import android.app.Application;

@Singleton
public interface AppComponent {

    interface AppComponentBuilderInterface {

        AppComponent build();

        AppComponentBuilderInterface application(Application application);
    }

    void injectApplication(AppContextProvider appContextProvider);

    ActivityInjector activityComponentBuilder();
}
