/*
 * Bundles unrelated roles in one class. The int type and the constructor used decide what payload,
 * first and second hold, and each interface method casts those fields for its own role. Image
 * reading takes a ByteBuffer for type 5 and a rewindable file descriptor otherwise, plus an
 * ArrayPool and a parser list tried in order until one answers. Other roles are an object pool
 * with a factory and a resetter, a cached signed token on the shared getInstance holder, an
 * analytics event, a login nonce with verifier and permissions, an install referrer callback, and
 * emoji matching against a code point trie with a glyph check. Each method must be used only on an
 * instance built for its role.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewStub;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.ImageReader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.facebook.login.PKCEUtil;
import com.org.app2wintrade.activity.home.WelcomeActivity;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.commonrequestlibrary.util.RSAUtils;

import analytics.AnalyticsTracker;
import app.callbacks.TaskAdapter;
import app.fetch.Resource;
import app.payment.checkout.CheckoutServices;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import common.DispatchRunnable;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;
import androidx.core.util.Pair;
import entries.Entry;
import entries.EntryBuilder;
import androidx.appcompat.app.TwilightManager;
import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.flatbuffer.Table;
import helper.AmountInputHelper;
import image.options.ImageTypeParser;
import inputcontent.ContentInfoSource;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import tracking.EventTracker;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

// Multi-role holder: "type" selects which behaviour the shared fields take on.
public final class TypedHolder implements ContentInfoSource, ImageReader, ThinkingAnalyticsSDK.InstanceProcessor, InstallReferrerStateListener, ResourceTranscoder, Pool {
   public static TypedHolder sInstance;
   public static TypedHolder sSecondInstance;
   /**
    * type is fixed at construction and decides how payload, first and second are read.
    * decodeBitmap, getImageOrientation and getImageType only tell type 5 apart from all other types.
    */
   public final int type;
   /**
    * These are role-dependent slots. Type 6 keeps the descriptor rewinder in payload, the
    * ArrayPool in first and the parsers in second, while type 5 reads its buffer from first and
    * its pool from payload.
    */
   public Object payload;
   public Object first;
   public Object second;
   /** Type 8 (a view stub's proxy): the binding holding the stub, and the inflated layout's binding (null while none). */
   public androidx.databinding.ViewDataBinding containingBinding;
   public Object binding;
   
   public TypedHolder(int type) {
      this.type = type;
   }
   
   /**
    * Type 1 starts with an empty list that addCopies appends to.
    */
   public TypedHolder() {
      this.type = 1;
      this.payload = new ArrayList<>();
   }
   
   /**
    * Both general constructors set the same three fields and differ only in argument order; the
    * trailing boolean is ignored.
    */
   public TypedHolder(Object payload, Object first, Object second, int type) {
      this.type = type;
      this.payload = payload;
      this.first = first;
      this.second = second;
   }
   
   public TypedHolder(Object first, Object second, Object payload, int type, boolean unused) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.payload = payload;
   }
   
   /**
    * Type 10 holds an analytics event, which process sends later.
    */
   public TypedHolder(String token, JSONObject properties, String eventName) {
      this.type = 10;
      this.first = token;
      this.second = eventName;
      this.payload = properties;
   }
   
   /**
    * Type 16 builds login parameters: a random UUID as the nonce, a random code verifier, and the
    * requested permissions.
    */
   public TypedHolder(Collection collection) {
      this.type = 16;
      String nonce = UUID.randomUUID().toString();
      // IntRange(43, 128) is the range the verifier length is picked from.
      IntRange lengthRange = new IntRange(43, 128);
      Random random = Random.Default;
      int length;
      try {
         // A Kotlin IntRange is inclusive, so the length is anything from 43 to 128. An
         // IllegalArgumentException from nextInt surfaces as NoSuchElementException.
         length = RandomKt.nextInt(random, lengthRange);
      } catch (IllegalArgumentException e) {
         throw new NoSuchElementException(e.getMessage());
      }
      CharRange lowercase = new CharRange('a', 'z');
      CharRange uppercase = new CharRange('A', 'Z');
      List letters;
      // Either branch yields the lowercase letters followed by the uppercase ones.
      if ((Object) lowercase instanceof Collection) {
         letters = CollectionsKt.plus((Collection) (Object) lowercase, uppercase);
      } else {
         letters = new ArrayList<>();
         CollectionsKt.addAll(letters, lowercase);
         CollectionsKt.addAll(letters, uppercase);
      }
      // This gives 66 allowed characters: 52 letters, 10 digits and the four marks. SecureRandom
      // draws each verifier character independently.
      List allowed = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(letters, new CharRange('0', '9')), '-'), '.'), '_'), '~');
      ArrayList chars = new ArrayList<>(length);
      SecureRandom secureRandom = new SecureRandom();
      for (int index = 0; index < length; index++) {
         if (allowed.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
         }
         Character character = (Character) allowed.get(secureRandom.nextInt(allowed.size()));
         chars.add(character);
      }
      String verifier = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
      // The nonce must be non-empty and free of spaces, the verifier well-formed.
      boolean nonceValid = nonce.length() != 0 && StringsKt.indexOf(nonce, ' ', 0, false) < 0;
      if (!nonceValid || !PKCEUtil.isValidCodeVerifier(verifier)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // A null collection gives a set holding only "openid", and a duplicate "openid" collapses
      // into one entry. The stored set is read-only for later readers.
      HashSet permissions = collection != null ? new HashSet<>(collection) : new HashSet<>();
      permissions.add("openid");
      Set unmodifiablePermissions = Collections.unmodifiableSet(permissions);
      this.payload = unmodifiablePermissions;
      this.first = nonce;
      this.second = verifier;
   }
   
   public TypedHolder(ViewStub stub) {
      this.type = 8;
      // The listener holds this holder, so inflating the stub later calls back into it.
      androidx.databinding.g_2 listener = new androidx.databinding.g_2(this);
      this.first = stub;
      stub.setOnInflateListener(listener);
   }
   
   public TypedHolder(Context context, LocationManager locationManager) {
      this.type = 13;
      this.payload = new TwilightManager.TwilightState();
      this.first = context;
      this.second = locationManager;
   }
   
   public TypedHolder(ListenerHub hub, AmountInputHelper helper, androidx.emoji2.text.DefaultGlyphChecker glyphChecker, Set set) {
      this.type = 9;
      // These fields are set before the loop because processEmojiSequence reads the trie root from
      // second and the glyph checker is kept in payload.
      this.first = helper;
      this.second = hub;
      this.payload = glyphChecker;
      if (!set.isEmpty()) {
         for (int[] codePoints : (Set<int[]>) set) {
            String sequence = new String(codePoints, 0, codePoints.length);
            TaskAdapter callback = new TaskAdapter(sequence, 10);
            // Each sequence is walked once, allowing at most one emoji and doing no glyph lookup,
            // and the callback's result is dropped.
            this.processEmojiSequence(sequence, 0, sequence.length(), 1, true, callback);
         }
      }
   }
   
   public TypedHolder(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool pool) {
      this.type = 6;
      // A null pool or parser list throws before the descriptor is wrapped.
      Preconditions.checkNotNull(pool, "Argument must not be null");
      this.first = pool;
      Preconditions.checkNotNull(parsers, "Argument must not be null");
      this.second = parsers;
      this.payload = new ParcelFileDescriptorRewinder(descriptor);
   }
   
   /**
    * Creates the type 0 shared holder. Its empty payload makes the first getSignedToken call miss
    * the cache.
    */
   public static TypedHolder getInstance() {
      if (sInstance == null) {
         synchronized (TypedHolder.class) {
            if (sInstance == null) {
               TypedHolder holder = new TypedHolder(0);
               holder.payload = "";
               sInstance = holder;
            }
         }
      }
      return sInstance;
   }
   
   public static void ensureBelowApi29() {
      // Q is API level 29, so the error is thrown on level 29 and later.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
      }
   }
   
   private void noOp() {}
   
   private void otherNoOp() {}
   
   @Override
   public Bitmap decodeBitmap(BitmapFactory.Options options) {
      // Both branches rewind before decoding, so the bitmap is read from the start of the data
      // even after earlier reads.
      switch (this.type) {
         case 5: {
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
            return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
         }
         default:
            return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.payload).rewindAndGet().getFileDescriptor(), null, options);
      }
   }
   
   @Override
   public void process(ThinkingAnalyticsSDK sdk) {
      // Events go out only when auto tracking is on. An empty stored token sends the event to
      // every SDK instance passed in; otherwise only the instance with a matching token sends it.
      if (sdk.isAutoTrackEnabled()) {
         String token = (String) this.first;
         if (!TextUtils.isEmpty(token)) {
            String sdkToken = sdk.getToken();
            if (!sdkToken.equals(token)) {
               return;
            }
         }
         sdk.track((String) this.second, (JSONObject) this.payload);
      }
   }
   
   @Override
   public boolean release(Object instance) {
      // Poolable items are flagged as recycled before the resetter in second clears them and they
      // go back into the pool.
      if (instance instanceof FactoryPools.Poolable) {
         FactoryPools.Poolable item = (FactoryPools.Poolable) instance;
         item.getVerifier().setRecycled(true);
      }
      ((FactoryPools.Resetter) this.second).reset(instance);
      // The pool returns false when it has no free slot, and the item is then not kept.
      return ((SimplePool) this.payload).release(instance);
   }
   
   @Override
   public Object getInputContentInfo() {
      // Returns null. requestPermission and releasePermission do nothing.
      return null;
   }
   
   @Override
   public void requestPermission() {}
   
   @Override
   public Uri getLinkUri() {
      // For this role, first, second and payload hold the link Uri, the clip description and the
      // content Uri.
      return (Uri) this.first;
   }
   
   @Override
   public int getImageOrientation() throws IOException {
      switch (this.type) {
         case 5: {
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
            ArrayPool pool = (ArrayPool) this.payload;
            // A null buffer skips every parser and reports -1.
            if (buffer != null) {
               ArrayList parsers = (ArrayList) this.second;
               int size = parsers.size();
               for (int index = 0; index < size; index++) {
                  ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
                  int orientation;
                  try {
                     // The finally block resets the position to 0 even when a parser throws, so
                     // the next parser sees the whole buffer.
                     orientation = parser.getOrientationFromBuffer(buffer, pool);
                  } finally {
                     ((Buffer) buffer).position(0);
                  }
                  // -1 means the parser could not tell. The first other answer wins, and -1 is
                  // returned when no parser answers.
                  if (orientation != -1) {
                     return orientation;
                  }
               }
            }
            return -1;
         }
         default: {
            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.payload;
            ArrayPool pool = (ArrayPool) this.first;
            ArrayList parsers = (ArrayList) this.second;
            int size = parsers.size();
            for (int index = 0; index < size; index++) {
               ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
               RecyclableBufferedInputStream stream = null;
               int orientation;
               try {
                  // Each parser gets a new stream over the rewound descriptor, and release returns
                  // the stream's buffer to the pool.
                  stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                  orientation = parser.getOrientationFromStream(stream, pool);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }
                  // rewinder.rewindAndGet() is called again after every attempt, whether the parser
                  // succeeded or threw.
                  rewinder.rewindAndGet();
               }
               if (orientation != -1) {
                  return orientation;
               }
            }
            return -1;
         }
      }
   }
   
   @Override
   public ClipDescription getDescription() {
      return (ClipDescription) this.second;
   }
   
   @Override
   public void releasePermission() {}
   
   @Override
   public Resource transcode(Resource resource, image.options.Options options) {
      // A BitmapDrawable's bitmap is wrapped in a BitmapResource backed by the pool in first and
      // passed to the bitmap transcoder. A GifDrawable goes whole to the GIF transcoder, and any
      // other drawable yields null.
      Drawable drawable = (Drawable) resource.get();
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
         BitmapResource bitmapResource = BitmapResource.obtain(bitmap, (BitmapPool) this.first);
         return ((BitmapBytesTranscoder) this.second).transcode(bitmapResource, options);
      }
      if (drawable instanceof GifDrawable) {
         return ((GifDrawableBytesTranscoder) this.payload).transcode(resource, options);
      }
      return null;
   }
   
   @Override
   public Uri getContentUri() {
      return (Uri) this.payload;
   }
   
   @Override
   public ImageType getImageType() throws IOException {
      switch (this.type) {
         case 5: {
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
            // The library helper tries the parsers in second on the rewound buffer.
            return ImageHeaderParserUtils.getType((ArrayList) this.second, buffer);
         }
         default: {
            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.payload;
            ArrayPool pool = (ArrayPool) this.first;
            ArrayList parsers = (ArrayList) this.second;
            int size = parsers.size();
            for (int index = 0; index < size; index++) {
               ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
               RecyclableBufferedInputStream stream = null;
               ImageType imageType;
               try {
                  stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                  imageType = parser.getTypeFromStream(stream);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }
                  rewinder.rewindAndGet();
               }
               // The first parser that recognises the stream decides; UNKNOWN comes back only when
               // every parser fails.
               if (imageType != ImageType.UNKNOWN) {
                  return imageType;
               }
            }
            return ImageType.UNKNOWN;
         }
      }
   }
   
   public Object obtain() {
      return acquire();
   }
   
   @Override
   public Object acquire() {
      // Reuses a pooled instance when one exists. Otherwise the factory in first creates one,
      // logged at verbose level (2).
      Object instance = ((SimplePool) this.payload).acquire();
      if (instance == null) {
         instance = ((FactoryPools.Factory) this.first).create();
         if (Log.isLoggable("FactoryPools", 2)) {
            Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
         }
      }
      // Clears the recycled flag that release set, so the instance counts as live again.
      if (instance instanceof FactoryPools.Poolable) {
         ((FactoryPools.Poolable) instance).getVerifier().setRecycled(false);
      }
      return instance;
   }
   
   public void addCopies(List list) {
      if (list != null) {
         // A null list and null entries are skipped. Each remaining entry is stored as a copy
         // built through EntryBuilder, not as the entry itself.
         for (Entry entry : (List<Entry>) list) {
            if (entry != null) {
               ArrayList entries = (ArrayList) this.payload;
               EntryBuilder builder = new EntryBuilder(1);
               builder.copyFrom(entry);
               entries.add(new Entry(builder));
            }
         }
      }
   }
   
   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      Activity activity = (WelcomeActivity) this.payload;
      // Nothing runs once the welcome activity is destroyed or finishing; otherwise the response
      // code is handled on a new thread.
      if (activity.isDestroyed()) {
         return;
      }
      if (activity.isFinishing()) {
         return;
      }
      Thread thread = new Thread(new DispatchRunnable(responseCode, 2, this));
      thread.start();
   }
   
   @Override
   public void onInstallReferrerServiceDisconnected() {
      // Only reports the disconnect to tracking.
      EventTracker.report("install_referrer", "install", "response", "InstallReferrerServiceDisconnected", null);
   }

   // Returns the cached signature while token and account number are unchanged.
   public String getSignedToken(String token, String fileNo) {
      if (!TextUtils.isEmpty((String) this.payload)
          && !TextUtils.isEmpty((String) this.first)
          && !TextUtils.isEmpty((String) this.second)
          && ((String) this.first).equals(token) && ((String) this.second).equals(fileNo)) {
         return (String) this.payload;
      } else {
         // The plain text joins both values as query-style pairs and is encrypted with the RSA
         // public key.
         String tbc = "token=" + token + "&accountNumber=" + fileNo;
         try {
            AnalyticsTracker.getInstance().logEvent("getNSign", "main", "request", "", null);
            // Token and account number are stored before encrypting, so after a failure payload is
            // "" and the next call encrypts again. Example: repeating the same token and number
            // returns the cached text, while a new token encrypts a fresh string.
            this.first = token;
            this.second = fileNo;
            String signed = RSAUtils.encryptByPublicKey(tbc, RSAUtils.getPubKey());
            this.payload = signed;
            return signed;
         } catch (Exception e) {
            e.printStackTrace();
            AnalyticsTracker.getInstance().logEvent("getNSign", "main", "request", "error:" + e.getLocalizedMessage(), null);
            this.payload = "";
            return "";
         }
      }
   }

   // Deletes a whole emoji span when the cursor sits at its edge or inside it.
   public static boolean handleEmojiDelete(Editable text, KeyEvent event, boolean isForward) {
      // Any held modifier key leaves the event to default handling.
      if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
         return false;
      } else {
         int selStart = Selection.getSelectionStart(text);
         int selEnd = Selection.getSelectionEnd(text);
         // Only a collapsed caret is handled; a range selection returns false.
         if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
            androidx.emoji2.text.EmojiSpan[] spans = text.getSpans(selStart, selEnd, androidx.emoji2.text.EmojiSpan.class);
            if (spans != null && spans.length > 0) {
               for (androidx.emoji2.text.EmojiSpan span : spans) {
                  int spanStart = text.getSpanStart(span);
                  int spanEnd = text.getSpanEnd(span);
                  // Forward delete takes a span starting at the caret, backward delete a span
                  // ending there, and a caret strictly inside takes either. Example: with a span
                  // over 3 to 5 and the caret at 5, backward delete removes 3 to 5. The first
                  // matching span wins.
                  if (isForward && spanStart == selStart || !isForward && spanEnd == selStart || selStart > spanStart && selStart < spanEnd) {
                     text.delete(spanStart, spanEnd);
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }

   /**
    * Matches emoji from start to end by walking the code point trie rooted at the hub's queue.
    * Each match goes to callback until maxEmojis matches are reported or the callback returns
    * false, and the callback's result is returned. With doNotLookup false, a match is reported
    * only when hasGlyph says the paint cannot draw it itself.
    */
   public Object processEmojiSequence(CharSequence cs, int start, int end, int maxEmojis, boolean doNotLookup, androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback callback) {
      androidx.emoji2.text.EmojiProcessor.ProcessorSm state = new androidx.emoji2.text.EmojiProcessor.ProcessorSm((androidx.emoji2.text.MetadataRepo.Node) ((ListenerHub) this.second).queue);
      int codePoint = Character.codePointAt(cs, start);
      int emojiCount = 0;
      boolean keepGoing = true;
      int current = start;

      while (current < end && emojiCount < maxEmojis && keepGoing) {
         SparseArray children = state.mCurrentNode.mChildren;
         androidx.emoji2.text.MetadataRepo.Node node;
         if (children == null) {
            node = null;
         } else {
            node = (androidx.emoji2.text.MetadataRepo.Node) children.get(codePoint);
         }

         // 1 = reset, 2 = keep walking, 3 = emoji found
         int action;
         // A walk that is not yet in progress starts only if the code point is a child of the
         // root; otherwise that code point is skipped.
         if (state.mState != 2) {
            if (node == null) {
               state.reset();
               action = 1;
            } else {
               state.mState = 2;
               state.mCurrentNode = node;
               state.mCurrentDepth = 1;
               action = 2;
            }
         } else if (node != null) {
            state.mCurrentNode = node;
            state.mCurrentDepth++;
            action = 2;
         } else if (codePoint == 65038) {
            state.reset();
            action = 1;
         } else if (codePoint != 65039) {
            androidx.emoji2.text.MetadataRepo.Node currentNode = state.mCurrentNode;
            if (currentNode.mData != null) {
               // A one-code-point match counts only when the state says emoji presentation
               // applies; a longer match counts whenever its node carries data.
               if (state.mCurrentDepth == 1) {
                  if (!state.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                     state.reset();
                     action = 1;
                  } else {
                     state.mFlushNode = state.mCurrentNode;
                     state.reset();
                     action = 3;
                  }
               } else {
                  state.mFlushNode = currentNode;
                  state.reset();
                  action = 3;
               }
            } else {
               state.reset();
               action = 1;
            }
         } else {
            action = 2;
         }

         state.mLastCodepoint = codePoint;
         if (action != 1) {
            if (action == 2) {
               // Advances past this code point, including both chars of a surrogate pair, and
               // reads the next one. start stays put because continue skips the update at the
               // bottom.
               current = Character.charCount(codePoint) + current;
               if (current < end) {
                  codePoint = Character.codePointAt(cs, current);
               }
               continue;
            }
            if (action != 3) {
               continue;
            }
            // On a match current has not moved, so the code point that ended the match becomes the
            // first of the next attempt. A match the paint can draw is neither reported nor
            // counted.
            if (doNotLookup || !this.hasGlyph(cs, start, current, state.mFlushNode.mData)) {
               keepGoing = callback.handleEmoji(cs, start, current, state.mFlushNode.mData);
               emojiCount++;
            }
         } else {
            // On a reset the next attempt begins one code point after start, not after current, so
            // a failed partial match is retried from its second code point.
            current = Character.charCount(Character.codePointAt(cs, start)) + start;
            if (current < end) {
               codePoint = Character.codePointAt(cs, current);
            }
         }
         start = current;
      }

      // A match still open when the text ends is flushed under the same rules as inside the loop.
      if (state.mState == 2 && state.mCurrentNode.mData != null && (state.mCurrentDepth > 1 || state.shouldUseEmojiPresentationStyleForSingleCodepoint()) && emojiCount < maxEmojis && keepGoing && (doNotLookup || !this.hasGlyph(cs, start, current, state.mCurrentNode.mData))) {
         callback.handleEmoji(cs, start, current, state.mCurrentNode.mData);
      }

      return callback.getResult();
   }

   // Caches in the metadata flags whether the paint can render the sequence itself.
   public boolean hasGlyph(CharSequence cs, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer metadata) {
      // Bits 1 and 2 of metadata.mCache are written only below. While both are clear the measurement
      // runs; after that the stored answer is returned.
      if ((metadata.mCache & 3) == 0) {
         androidx.emoji2.text.DefaultGlyphChecker glyphChecker = (androidx.emoji2.text.DefaultGlyphChecker) this.payload;
         Table table = metadata.getMetadataItem();
         int offset = table.fieldOffset(8);
         // Field 8 of the flatbuffer table, read as a short, is the SDK level compared below, or 0
         // when the field is absent.
         short sdkAdded = offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0;
         int sdk = Build.VERSION.SDK_INT;
         boolean glyphFound;
         check: {
            // Below API 23, a sequence whose stored level exceeds the running level counts as not
            // drawable without being measured.
            if (sdk >= 23 || sdkAdded <= sdk) {
               ThreadLocal builders = androidx.emoji2.text.DefaultGlyphChecker.sStringBuilder;
               if (builders.get() == null) {
                  builders.set(new StringBuilder());
               }
               // A per-thread builder copies the chars from start to end into a String for the
               // paint.
               StringBuilder builder = (StringBuilder) builders.get();
               builder.setLength(0);
               for (int index = start; index < end; index++) {
                  builder.append(cs.charAt(index));
               }
               Paint paint = glyphChecker.mTextPaint;
               String text = builder.toString();
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  glyphFound = PaintCompat.Api23Impl.hasGlyph(paint, text);
               } else {
                  int length = text.length();
                  // A single whitespace char counts as found.
                  if (length != 1 || !Character.isWhitespace(text.charAt(0))) {
                     float missingWidth = paint.measureText("\udb3f\udffd");
                     float letterWidth = paint.measureText("m");
                     float width = paint.measureText(text);
                     float sumWidth = 0.0F;
                     if (width == 0.0F) {
                        glyphFound = false;
                     } else {
                        if (text.codePointCount(0, text.length()) > 1) {
                           // Text of more than one code point that is wider than two "m" letters,
                           // or not narrower than its parts measured alone, is taken as not joined
                           // into one glyph.
                           if (width > letterWidth * 2.0F) {
                              glyphFound = false;
                              break check;
                           }
                           int next;
                           for (int index = 0; index < length; index = next) {
                              next = Character.charCount(text.codePointAt(index)) + index;
                              sumWidth += paint.measureText(text, index, next);
                           }
                           if (width >= sumWidth) {
                              glyphFound = false;
                              break check;
                           }
                        }
                        // A width equal to the reference string's width is settled by comparing
                        // text bounds; any other width counts as found.
                        if (width == missingWidth) {
                           ThreadLocal rectPairs = PaintCompat.sRectThreadLocal;
                           Pair rects = (Pair) rectPairs.get();
                           if (rects == null) {
                              rects = new Pair(new Rect(), new Rect());
                              rectPairs.set(rects);
                           } else {
                              ((Rect) rects.first).setEmpty();
                              ((Rect) rects.second).setEmpty();
                           }
                           Rect missingBounds = (Rect) rects.first;
                           paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                           Object textBounds = rects.second;
                           paint.getTextBounds(text, 0, length, (Rect) textBounds);
                           glyphFound = !missingBounds.equals(textBounds);
                        } else {
                           glyphFound = true;
                        }
                     }
                  } else {
                     glyphFound = true;
                  }
               }
            } else {
               glyphFound = false;
            }
         }
         // Bit 4 is kept, and exactly one of bits 1 and 2 is set. With mCache = 4, found gives 6 and
         // not found gives 5.
         int kept = metadata.mCache & 4;
         metadata.mCache = glyphFound ? kept | 2 : kept | 1;
      }

      return (metadata.mCache & 3) == 2;
   }

   /**
    * Subscribes the order service from payload with a TaskAdapter that points back at this holder.
    */
   public void subscribeUpdates() {
      ((CheckoutServices) this.payload).orderService.subscribe(CallbackHub.instance.buildPaymentSession(), new TaskAdapter(this, 2), false);
   }
}
