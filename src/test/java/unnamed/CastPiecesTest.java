/*
 * Tests the cast pieces that cross a Binder: the creators that decode CastOptions and
 * NotificationOptions from parcels made of sized fields, the reader's refusal of parcels whose
 * sizes do not fit, the proxies that carry calls to a stub and its answers back, and a stub's
 * reply to transaction codes. ObjectWriter builds each parcel by hand, so a test sets every header
 * and size, including unknown fields and wrong lengths.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastPiecesTest {
    /** Writes an object field by field: each field's header holds its id and, in the long form, its size after it. */
    private static final class ObjectWriter {
        final Parcel parcel = Parcel.obtain();
        /**
         * Position just past the object's size slot; the object's size is counted from here.
         */
        private final int objectStart;

        ObjectWriter() {
            // The object header: its id in the low 16 bits, all ones above them to mark the long
            // form, then a zero size slot that done() fills in.
            parcel.writeInt(0xffff0000 | 20293);
            parcel.writeInt(0);
            objectStart = parcel.dataPosition();
        }

        /**
         * Writes a long-form field header with a zero size slot and returns where the field's data
         * begins; each open must be paired with close on that position.
         */
        private int open(int id) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(0);
            return parcel.dataPosition();
        }

        /**
         * Counts the bytes written since start, steps back 4 to the size slot, writes the count
         * there and returns to the end so later fields follow; a field whose data took 12 bytes
         * gets 12 in its slot.
         */
        private void close(int start) {
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }

        /**
         * Long-form fields wrap Parcel's own encodings, whose length is known only once they are
         * written.
         */
        ObjectWriter string(int id, String value) {
            int start = open(id);
            parcel.writeString(value);
            close(start);
            return this;
        }

        ObjectWriter strings(int id, List<String> value) {
            int start = open(id);
            parcel.writeStringList(value);
            close(start);
            return this;
        }

        ObjectWriter ints(int id, int[] value) {
            int start = open(id);
            parcel.writeIntArray(value);
            close(start);
            return this;
        }

        /** A short-form header: the size in its high 16 bits. */
        ObjectWriter integer(int id, int value) {
            // Id 4 gives 0x00040004: size 4 above, id below, and no separate size int.
            parcel.writeInt(4 << 16 | id);
            parcel.writeInt(value);
            return this;
        }

        ObjectWriter longValue(int id, long value) {
            // The same short form with size 8, for the long here and the double below.
            parcel.writeInt(8 << 16 | id);
            parcel.writeLong(value);
            return this;
        }

        ObjectWriter doubleValue(int id, double value) {
            parcel.writeInt(8 << 16 | id);
            parcel.writeDouble(value);
            return this;
        }

        Parcel done() {
            // Closes the object against objectStart, so its size covers every field written, and
            // rewinds so the creator starts at the object header.
            close(objectStart);
            parcel.setDataPosition(0);
            return parcel;
        }
    }

    @Test
    public void optionParcelsDecodeThroughTheirCreatorsSkippingUnknownFields() {
        // Field 77 means nothing to the creator and sits between known fields, so the fields after
        // it are read only if it is skipped by its size.
        Parcel parcel = new ObjectWriter().string(2, "4F8B3483").strings(3, Arrays.asList("urn:x-cast:a", "urn:x-cast:b"))
                .integer(4, 1).string(77, "unknown").integer(6, 0).integer(8, 1).doubleValue(9, 0.05).done();
        CastOptions options = (CastOptions) new CastOptionsCreator().createFromParcel(parcel);
        assertEquals("4F8B3483", options.receiverApplicationId);
        assertEquals(Arrays.asList("urn:x-cast:a", "urn:x-cast:b"), options.supportedNamespaces);
        assertTrue(options.stopReceiverApplicationWhenEndingSession);
        assertFalse(options.resumeSavedSession);
        assertTrue(options.enableReconnectionService);
        assertEquals(0.05, options.volumeDelta, 0);
        // No field for launchOptions was written, so it stays null.
        assertEquals(null, options.launchOptions);

        Parcel notification = new ObjectWriter().strings(2, Arrays.asList("play", "stop")).ints(3, new int[]{0, 1})
                .longValue(4, 30000L).string(5, "belnonor.audiovideomixer.Video_preview").integer(6, 101).integer(32, 132).done();
        NotificationOptions decoded = (NotificationOptions) new NotificationOptionsCreator().createFromParcel(notification);
        assertEquals(Arrays.asList("play", "stop"), decoded.actions);
        assertArrayEquals(new int[]{0, 1}, decoded.compatActionIndices);
        assertEquals(30000L, decoded.skipStepMs);
        assertEquals("belnonor.audiovideomixer.Video_preview", decoded.targetActivityClassName);
        assertEquals(101, decoded.resourceIds[0]);
        // Field 6 lands at index 0 and field 32 at index 26, the id minus 6.
        assertEquals(132, decoded.resourceIds[26]);
    }

    @Test
    public void aParcelThatDoesNotEndWhereItsHeaderSaysIsRefused() {
        Parcel cut = new ObjectWriter().string(2, "4F8B3483").done();
        // Four bytes cut from the end, so the parcel ends before the size its header gives.
        cut.setDataSize(cut.dataSize() - 4);
        try {
            new CastOptionsCreator().createFromParcel(cut);
            fail("a parcel shorter than its header says was read");
        } catch (SafeParcelReader.ParseException expected) {
        }

        Parcel overrun = new ObjectWriter().integer(4, 1).done();
        // Position 4 is the object's size slot; a 4 there ends the object halfway through the
        // 8-byte int field.
        overrun.setDataPosition(4);
        overrun.writeInt(4);
        // A trailing int keeps the parcel longer than the field, so only the object's own size can
        // stop the read.
        overrun.setDataPosition(overrun.dataSize());
        overrun.writeInt(0);
        overrun.setDataPosition(0);
        try {
            new CastOptionsCreator().createFromParcel(overrun);
            fail("a field that runs past its object was read");
        } catch (SafeParcelReader.ParseException expected) {
        }
    }

    @Test
    public void proxyCallsReachTheStubsImplementationAndItsAnswersComeBack() {
        final List<Object> heard = new ArrayList<Object>();
        ICastContext.ICastContextStub context = new ICastContext.ICastContextStub() {
            @Override
            public void addVisibilityListener(IAppVisibilityListener listener) {
                heard.add(listener);
            }

            @Override
            public void clearWrappedContext(IObjectWrapper wrapper) {
            }

            @Override
            public IDiscoveryManager getDiscoveryManager() {
                return null;
            }

            @Override
            public Bundle getExtras() {
                Bundle extras = new Bundle();
                extras.putString("receiver", "4F8B3483");
                return extras;
            }

            @Override
            public ISessionManager getSessionManager() {
                return null;
            }

            @Override
            public IObjectWrapper getWrappedContext() {
                return null;
            }

            @Override
            public boolean isAppVisible() {
                return true;
            }

            @Override
            public void removeVisibilityListener(IAppVisibilityListener listener) {
            }

            @Override
            public void setWrappedContext(IObjectWrapper wrapper) {
            }

            @Override
            public void tearDown() {
                heard.add("tearDown");
            }
        };
        // For a stub in the same process asInterface gives back the stub itself.
        assertSame(context, ICastContext.ICastContextStub.asInterface(context));
        // Each call on the proxy goes through the stub's binder and its answer is read back: a
        // boolean, a bundle, a void call and a null.
        CastContextProxy proxy = new CastContextProxy(context);
        assertTrue(proxy.isAppVisible());
        assertEquals("4F8B3483", proxy.getExtras().getString("receiver"));
        proxy.tearDown();
        assertEquals("tearDown", heard.get(0));
        assertEquals(null, proxy.getSessionManager());

        ICastSession.ICastSessionStub session = new ICastSession.ICastSessionStub() {
            @Override
            public void onApplicationConnected(ApplicationMetadata metadata, String sessionId, String status, boolean relaunched) {
                heard.add(metadata);
                heard.add(sessionId + "/" + status + "/" + relaunched);
            }

            @Override
            public void onConnectionFailed(ConnectionResult result) {
                heard.add(result.getErrorCode());
            }

            @Override
            public void onSessionEnding(int sessionStatus) {
            }

            @Override
            public void onSessionStartFailed(int error) {
            }

            @Override
            public void onSessionStarted(Bundle bundle) {
            }

            @Override
            public void onSessionStatusChanged(boolean flag, int code) {
            }
        };
        CastSessionProxy sessionProxy = new CastSessionProxy(session);
        sessionProxy.onApplicationConnected(new ApplicationMetadata(), "session-1", "ready", true);
        sessionProxy.onConnectionFailed(new ConnectionResult(ConnectionResult.NETWORK_ERROR));
        // heard[0] is tearDown, so the session's calls land at 1 to 3; the metadata is only
        // checked to arrive.
        assertNotNull(heard.get(1));
        assertEquals("session-1/ready/true", heard.get(2));
        assertEquals(ConnectionResult.NETWORK_ERROR, heard.get(3));
    }

    @Test
    public void aTransactionCodeAStubDoesNotKnowIsNotHandled() throws Exception {
        ISessionProviderStub provider = new ISessionProviderStub() {
            @Override
            public IObjectWrapper createSession(String sessionId) {
                return null;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public String getCategory() {
                return "category";
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token is the descriptor the stub checks before handling a code it knows.
        data.writeInterfaceToken("com.google.android.gms.cast.framework.ISessionProvider");
        // Code 99 is unknown to the stub, so transact returns false.
        assertFalse(provider.transact(99, data, reply, 0));
        // Rewound so the next call reads the token from the start.
        data.setDataPosition(0);
        assertTrue(provider.transact(3, data, reply, 0));
        reply.setDataPosition(0);
        // The reply begins with an exception header, read first; code 3 then answers with
        // getCategory's string.
        reply.readException();
        assertEquals("category", reply.readString());
    }
}
