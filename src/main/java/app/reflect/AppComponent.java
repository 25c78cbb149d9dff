package app.reflect;

import android.app.Application;

/**
 * Root component: injects the Application and creates activity components.
 */
@Injectable
public interface AppComponent {

    interface AppComponentBuilderInterface {

        AppComponent build();

        AppComponentBuilderInterface application(Application application);
    }

    void injectApplication(AppContextProvider appContextProvider);

    ActivityInjector activityComponentBuilder();
}
