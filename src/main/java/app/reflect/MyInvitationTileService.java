/*
 * Supplies the My Invitation tile. It checks that offers saved by MyInvitationOffersListener
 * belong to the current user, picks a live offer for the requested insertion point, and fetches
 * that offer's teaser details to build the tile. All of this runs synchronously inside loadTile,
 * which blocks on a latch and then on an executor future before returning an already-computed
 * result. The feature toggle comes from a preference key, and the service reports itself active
 * unconditionally.
 */
package app.reflect;

import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.commons.store.Key;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailResponse;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationError;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffer;
import com.dorrifen.banking.services.ServiceLocator;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.preference.constants.TestSharedPrefConstants;
import org.qualaro.bank.tile.constant.TileInsertionPoint;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.Tile;

public final class MyInvitationTileService extends ToggleableTileProvider {
    static final String TAG = "MyInvitationTileService";

    /**
     * Created once per tile service and handed to ServiceLocator.lookup with each detail request.
     */
    public final MyInvitationService invitationService;

    public MyInvitationTileService() {
        this.invitationService = new MyInvitationService();
    }

    @Override
    public TilePriority getPriority() {
        return TilePriority.MY_INVITATION;
    }

    @Override
    public Key getEnabledKey() {
        return TestSharedPrefConstants.KEY_IS_MYINVITAION_TILE_ENABLED;
    }

    @Override
    public final Future<Tile> loadTile(TileInsertionPoint tileInsertionPoint) {
        String token;
        Tile tile = null;
        // A null insertion point skips all work and yields a future holding a null tile.
        if (tileInsertionPoint != null) {
            // The user id comes back through a callback, so the latch makes this thread wait until
            // it has been decoded from UTF-8 bytes. If the bytes are null or the wait is
            // interrupted, the id stays empty.
            CountDownLatch latch = new CountDownLatch(1);
            String userIdHolder[] = {""};
            SsiApi.fetchKeyBytes(bytes -> {
                if (bytes != null) {
                    userIdHolder[0] = new String(bytes, StandardCharsets.UTF_8);
                }
                latch.countDown();
                return null;
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, e);
            }

            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The saved offers are used only when the user id saved with them matches the current
            // one under StringUtil.equalsIgnoreCase and a non-empty token was saved. Otherwise no
            // tile is built.
            boolean isSameUser = StringUtil
                    .equalsIgnoreCase(
                            PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_USER_ID), userIdHolder[0]);
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            token = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_TOKEN);
            if (isSameUser && !TextUtils.isEmpty(token)) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // Stored JSON that is missing or unparsable gives null here, which leaves
                // myInvitationOffer null and produces no tile.
                List<MyInvitationOffer> myInvitationOffers = MyInvitationOffersParser
                        .parseOffers(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_OFFERS));
                MyInvitationOffer myInvitationOffer = null;
                if (myInvitationOffers != null) {
                    Iterator<MyInvitationOffer> it = myInvitationOffers.iterator();
                    while (it.hasNext()) {
                        MyInvitationOffer next = it.next();
                        // The first non-null offer whose insertion point equals the requested one
                        // and that has not expired is chosen; later matches are ignored.
                        if (next != null && tileInsertionPoint.getInsertionPoint().equals(next.getInsertionPoint())) {
                            // An offer without an expiry date never expires. One whose expiry
                            // equals the current instant counts as expired, because the check is
                            // not-before.
                            Date time = Calendar.getInstance().getTime();
                            Date expiryDate = next.getExpiryDate();
                            // Skip offers that have already expired
                            if (expiryDate != null && !time.before(expiryDate)) {
                                continue;
                            }
                            myInvitationOffer = next;
                            break;
                        }
                    }
                }
                if (myInvitationOffer != null) {
                    // The detail request carries the fixed client API version "01.00", the device
                    // id from the lazily looked-up provider, the chosen offer's id, the saved
                    // token and the insertion point.
                    MyInvitationDetailRequest.Builder builder = (MyInvitationDetailRequest.Builder) new MyInvitationDetailRequest.Builder()
                            .clientApiVersion("01.00");
                    if (DeviceIdHolder.provider == null) {
                        DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
                    }
                    MyInvitationDetailRequest request = ((MyInvitationDetailRequest.Builder) builder
                            .deviceID(DeviceIdHolder.provider.getDeviceId()))
                            .offerID(myInvitationOffer.getOfferID())
                            .token(token)
                            .insertionPoint(tileInsertionPoint.getInsertionPoint())
                            .build();

                    MyInvitationService myInvitationService = ServiceLocator.INSTANCE.lookup(MyInvitationService.class,
                            invitationService);

                    // The task runs on the shared parallel executor, but get() blocks this thread
                    // until it finishes, so loadTile does not return before the response is known.
                    Future submit = Concurrency.INSTANCE.getParallelExecutorService()
                            .submit(new MyInvitationDetailTask(myInvitationService, null, request));

                    try {
                        MyInvitationDetailResponse invitationDetailResponse = ((MyInvitationDetailResponse) submit.get());
                        if (invitationDetailResponse != null) {
                            List<MyInvitationError> errors = invitationDetailResponse.getErrors();

                            // Only a response with a null error list yields a tile, built from the
                            // teaser subject, text and link text and tagged with the offer id.
                            // Errors are logged one per line as code and message.
                            if (errors == null) {
                                tile = new Tile.Builder()
                                        .title(invitationDetailResponse.getTeaserSubject())
                                        .message(invitationDetailResponse.getTeaserText())
                                        .endPoint(invitationDetailResponse.getTeaserLinkText())
                                        .priority(TilePriority.MY_INVITATION)
                                        .offerId(request.getOfferID())
                                        .build();
                            } else {
                                for (MyInvitationError error : errors) {
                                    String message = error.getCode() + "," + error.getMessage();
                                    if (LoggerHolder.logger == null) {
                                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                    }
                                    LoggerHolder.logger.debug(TAG, message);
                                }
                            }
                        }

                    } catch (InterruptedException | ExecutionException e) {
                        // An interrupted wait or a task that threw is logged and leaves the tile
                        // null.
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.error(TAG, e);
                    }
                }
            }
        }
        // Each failed check above leaves tile null, so a missing user match, token, offer or
        // detail response gives a future holding null rather than an exception.
        return new ImmediateFuture<>(tile);
    }

    @Override
    public boolean isActive() {
        // Returns true regardless of user or stored offers.
        return true;
    }
}
