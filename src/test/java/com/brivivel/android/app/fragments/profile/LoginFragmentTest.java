package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideApiKeyFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DefaultSystemComponent;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper_Factory;
import com.brivivel.android.app.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.persistance.PersistenceManager_Factory;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.AccessManager_Factory;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.HoustonProvider_Factory;
import com.brivivel.android.app.providers.HoustonProvider_MembersInjector;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.SocialProvider_Factory;
import com.brivivel.android.app.providers.SocialProvider_MembersInjector;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_Factory;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_MembersInjector;
import com.brivivel.android.app.rest.RestApiModule;
import com.brivivel.android.app.rest.RestApiModule_ProvideClientFactory;
import com.brivivel.android.app.rpc.AsyncHttpClient_Factory;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.stub.server.PlatformServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen in a ModalActivity, as FlowUtils opens it, against the server stand-in on the
 * port of the rpc_base_url setting. The activity and fragments are injected by the injectors and
 * factories wired as DaggerAppStageComponent wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginFragmentTest.StageApp.class)
public class LoginFragmentTest {
    private PlatformServer server;

    /** Hands out the component of one app stage (app id and API key), as BrivivelApp does. */
    public static class StageApp extends Application implements AppStageComponent.Holder {
        static String appId;
        static String apiKey;

        @Override
        public AppStageComponent getAppStageComponent(String ignoredAppId, String eventId) {
            return component(this, new AppStageModule(appId, apiKey, eventId));
        }
    }

    @SuppressWarnings("unchecked")
    static AppStageComponent component(Context context, AppStageModule module) {
        DefaultSystemComponent system = new DefaultSystemComponent(context);
        Provider<Context> appContext = system::getAppContext;
        Provider<ObjectMapper> mapper = system::getObjectMapper;
        Provider<OkHttpClient> okHttp = system::getOkHttpClient;
        Provider<Handler> commit = system::getCommitHandler;
        MembersInjector noOp = MembersInjectors.noOp();
        Provider<String> apiKey = AppStageModule_ProvideApiKeyFactory.create(module);
        Provider<String> appId = AppStageModule_ProvideAppIdFactory.create(module);
        Provider<AppMetadataHelper> metadata = AppMetadataHelper_Factory.create(appContext, appId, mapper);
        Provider<Boolean> isSingle = AppStageModule_ProvideIsSingleFactory.create(module, metadata);
        Provider<String> eventId = ScopedProvider.create(AppStageModule_ProvideEventIdFactory.create(module, isSingle, appId));
        Provider<String> stageId = ScopedProvider.create(AppStageModule_ProvideAppStageIdFactory.create(module, appId));
        Provider<AccessManager> access = ScopedProvider.create(AccessManager_Factory.create(appContext));
        Provider<SharedPreferences> appPrefs = ScopedProvider.create(AppStageModule_ProvideAppSharedPrefsFactory.create(module, appContext, appId));
        Provider<SharedPreferences> prefs = ScopedProvider.create(AppStageModule_ProvidePreferencesFactory.create(module, appContext, appId));
        Provider<PersistenceManager> persistence = PersistenceManager_Factory.create(appPrefs, prefs);
        Provider<SocialProvider> social = ScopedProvider.create(SocialProvider_Factory.create(
                SocialProvider_MembersInjector.create(access, appContext), appId, apiKey, eventId, isSingle,
                RpcApiClient_Factory.create(AsyncHttpClient_Factory.create(mapper, okHttp), mapper, appContext), persistence));
        Provider<HoustonProvider> houston = ScopedProvider.create(HoustonProvider_Factory.create(HoustonProvider_MembersInjector.create(
                appContext, apiKey, eventId, mapper,
                ScopedProvider.create(RestApiModule_ProvideClientFactory.create(new RestApiModule(), mapper, stageId, okHttp, appContext)),
                access, persistence, metadata, social)));
        Provider<EventTuplesReactiveDataset> tuples = ScopedProvider.create(
                EventTuplesReactiveDataset_Factory.create(noOp, appPrefs, mapper, commit, social, houston));
        Provider<HubSettingsReactiveDataset> hubSettings = HubSettingsReactiveDataset_Factory.create(
                HubSettingsReactiveDataset_MembersInjector.create(noOp, social), prefs, mapper, commit);
        Provider<MyAttendeeDataset> myAttendee = ScopedProvider.create(MyAttendeeDataset_Factory.create(
                MyAttendeeDataset_MembersInjector.create(noOp, social), prefs, mapper, commit));
        Provider<ProfileReactiveDataset> profile = ScopedProvider.create(ProfileReactiveDataset_Factory.create(
                ProfileReactiveDataset_MembersInjector.create(noOp, social), appPrefs, mapper, commit));
        MembersInjector<BaseAppActivity> activity = BaseAppActivity_MembersInjector.create(noOp, appId, eventId, houston, metadata,
                ScopedProvider.create(BriefcaseHelper_Factory.create(appPrefs, mapper, social)),
                ScopedProvider.create(AppStageModule_ProvideBriefcaseEventIdFactory.create(module, stageId, appId, isSingle)),
                ScopedProvider.create(KeenHelper_Factory.create(KeenHelper_MembersInjector.create(noOp, eventId, appPrefs, prefs, persistence), appId)),
                prefs, appPrefs);
        MembersInjector<BaseLoginFragment> baseLogin = BaseLoginFragment_MembersInjector.create(noOp, social, tuples, profile,
                myAttendee, metadata, access, appId, hubSettings);
        MembersInjector<LoginFragment> login = LoginFragment_MembersInjector.create(baseLogin, houston, hubSettings);
        MembersInjector<SocialButtonsFragment> buttons = SocialButtonsFragment_MembersInjector.create(noOp, hubSettings);
        return (AppStageComponent) Proxy.newProxyInstance(AppStageComponent.class.getClassLoader(),
                new Class<?>[]{AppStageComponent.class}, (proxy, method, args) -> {
                    Object target = args == null ? null : args[0];
                    if (target instanceof ModalActivity) {
                        activity.injectMembers((ModalActivity) target);
                    } else if (target instanceof LoginFragment) {
                        login.injectMembers((LoginFragment) target);
                    } else if (target instanceof SocialButtonsFragment) {
                        buttons.injectMembers((SocialButtonsFragment) target);
                    } else if (method.getName().equals("getHoustonProvider")) {
                        return houston.get();
                    } else {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return null;
                });
    }

    /** On the settings' port, which other test runs on this machine may hold for a while. */
    private void startServer(File seed) throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = new PlatformServer(PlatformServer.DEFAULT_PORT, seed);
            } catch (java.net.BindException busy) {
                if (i == 600) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static ModalActivity open(String appId, String apiKey) {
        StageApp.appId = appId;
        StageApp.apiKey = apiKey;
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<ModalActivity> controller = Robolectric.buildActivity(ModalActivity.class,
                ModalActivity.intent(context, LoginFragment.create(null, null), true)).create();
        // AppCompat 23's TintResources is built with the system class loader, which in the
        // sandbox cannot load the framework drawables that ProgressBar inflates by class name
        ReflectionHelpers.setField(controller.get().getResources(), "mClassLoader", android.graphics.drawable.Drawable.class.getClassLoader());
        ReflectionHelpers.setField(controller.get().getResources(), "mDrawableInflater", null);
        ModalActivity activity = controller.start().postCreate(null).resume().visible().get();
        waitFor(() -> false, 300);
        return activity;
    }

    /** Runs the main looper until the condition holds, or for at most the given milliseconds. */
    private static void waitFor(BooleanSupplier condition, int millis) {
        for (int i = 0; i < millis / 10 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LoginFragment login(ModalActivity activity) {
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void submit(LoginFragment fragment, String email, String password) {
        fragment.emailEditText.setText(email);
        fragment.mPasswordEditText.setText(password);
        // ButterKnife's click listener takes the next click after the looper ran
        shadowOf(Looper.getMainLooper()).idle();
        fragment.loginButton.performClick();
    }

    private static String alertMessage() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    private static String error(com.brivivel.android.app.widget.FloatLabelEditText field) {
        CharSequence error = field.getEditText().getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void loginWithAccountClosesTheScreenAndWrongCredentialsAreShown() throws Exception {
        startServer(new File(PlatformServer.DEFAULT_SEED));
        ModalActivity activity = open("42", "local-api-key");
        LoginFragment fragment = login(activity);
        assertEquals(View.GONE, fragment.accessCodeLayout.getVisibility());

        submit(fragment, "", "secret-ann");
        assertEquals(activity.getString(R.string.email_is_empty), error(fragment.emailEditText));
        submit(fragment, "ann.example.com", "secret-ann");
        assertEquals(activity.getString(R.string.email_is_invalid), error(fragment.emailEditText));

        submit(fragment, "ann@example.com", "wrong");
        assertEquals(activity.getString(R.string.email_or_password_is_invalid), alertMessage());
        submit(fragment, "nobody@example.com", "wrong");
        assertEquals(activity.getString(R.string.email_or_password_is_invalid), alertMessage());
        assertTrue(!activity.isFinishing());

        submit(fragment, "ann@example.com", "secret-ann");
        waitFor(activity::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void accessCodeIsAskedWhenHubSettingsRequireItAndAWrongOneIsFlagged() throws Exception {
        startServer(new File(PlatformServer.DEFAULT_SEED));
        ModalActivity activity = open("43", "locked-api-key");
        LoginFragment fragment = login(activity);
        waitFor(() -> fragment.accessCodeLayout.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, fragment.accessCodeLayout.getVisibility());

        submit(fragment, "ann@example.com", "secret-ann");
        assertEquals(activity.getString(R.string.please_enter_event_id), error(fragment.accessCode));

        fragment.accessCode.setText("WRONG");
        submit(fragment, "ann@example.com", "secret-ann");
        waitFor(() -> error(fragment.accessCode) != null
                && !error(fragment.accessCode).equals(activity.getString(R.string.please_enter_event_id)), 5000);
        assertEquals(activity.getString(R.string.invalid_event_id), error(fragment.accessCode));
        assertTrue(!activity.isFinishing());

        fragment.accessCode.setText("VIP2024");
        submit(fragment, "ann@example.com", "secret-ann");
        waitFor(activity::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void socialButtonsFollowHubSettingsAndTheStandInSignsNobodyIn() throws Exception {
        // the seed enables three networks: only their buttons show
        startServer(new File(PlatformServer.DEFAULT_SEED));
        ModalActivity activity = open("42", "local-api-key");
        SocialButtonsFragment buttons = (SocialButtonsFragment) login(activity).getChildFragmentManager()
                .findFragmentById(R.id.social_buttons_fragment);
        View root = buttons.getView();
        View some = root.findViewById(R.id.some_buttons_container);
        waitFor(() -> some.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, root.findViewById(R.id.all_buttons_container).getVisibility());
        assertEquals(View.GONE, some.findViewById(R.id.google_plus_button).getVisibility());
        assertEquals(View.VISIBLE, some.findViewById(R.id.facebook_button).getVisibility());

        some.findViewById(R.id.facebook_button).performClick();
        alertMessage();
        assertTrue(!activity.isFinishing());
        server.stop();
        server = null;

        // all four networks: the full row
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode seed = (ObjectNode) mapper.readTree(new File(PlatformServer.DEFAULT_SEED));
        seed.with("hubSettings").put("googleLogin", true);
        File allFour = File.createTempFile("seed", ".json");
        allFour.deleteOnExit();
        mapper.writeValue(allFour, seed);
        startServer(allFour);
        View all = open("42", "local-api-key").findViewById(R.id.all_buttons_container);
        waitFor(() -> all.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, all.getVisibility());
    }
}
