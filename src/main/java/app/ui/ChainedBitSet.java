/*
 * Stores a growable list of bits as a chain of 64-bit words: a type 2 instance keeps bits 0 to 63
 * in bits and links the following word through next. Indexes at or above 64 go to next with 64
 * subtracted, and most methods create that word when it is missing; clearBit and countBitsBefore
 * do not. The same fields serve two other roles. The LineSource constructor makes next the reader
 * and bits a byte budget for readHeaders. The type 0 singleton from getInstance makes bits a
 * timestamp and next the last string, for trackRepeat and resetTracking.
 */
package app.ui;

import android.text.TextUtils;

import java.io.EOFException;

import linesource.LineSource;
import okhttp3.Headers;

public final class ChainedBitSet {
   public static ChainedBitSet sTail;
   /**
    * A static count shared by every caller of trackRepeat, not kept per instance.
    */
   public static int sRepeatCount;
   public final int type;
   public long bits;
   public Object next;
   
   public ChainedBitSet(int type) {
      this.type = type;
      switch (type) {
      case 2:
         this.bits = 0L;
         return;
      default:
         return;
      }
   }
   
   public ChainedBitSet(LineSource source) {
      this.type = 1;
      this.next = source;
      this.bits = 262144L;
   }
   
   /**
    * Double-checked creation under the class lock, so concurrent first calls get one instance
    * whose bits and repeat count start at zero.
    */
   public static ChainedBitSet getInstance() {
      if (sTail == null) {
         synchronized (ChainedBitSet.class) {
            if (sTail == null) {
               ChainedBitSet instance = new ChainedBitSet(0);
               instance.bits = 0L;
               sTail = instance;
               sRepeatCount = 0;
            }
         }
      }
      return sTail;
   }
   
   /**
    * Zeroing bits makes the next trackRepeat take a fresh timestamp, and the empty next makes its
    * first value start a new run at 1.
    */
   public void resetTracking() {
      this.next = "";
      sRepeatCount = 0;
      this.bits = 0L;
   }
   
   public void clearBit(int index) {
      if (index >= 64) {
         ChainedBitSet following = (ChainedBitSet) this.next;
         if (following != null) {
            following.clearBit(index - 64);
         }
      } else {
         this.bits &= ~(1L << index);
      }
   }
   
   /**
    * Counts set bits at positions below index across the chain, so bits 0b1011 with index 2 are
    * masked with 0b11 and give 2. With no following word, an index of 64 or more counts the whole
    * word, because Java takes shift counts modulo 64 and (1L << 64) - 1 would give a mask of 0.
    */
   public int countBitsBefore(int index) {
      ChainedBitSet following = (ChainedBitSet) this.next;
      if (following == null) {
         if (index >= 64) {
            return Long.bitCount(this.bits);
         }
         return Long.bitCount(this.bits & ((1L << index) - 1L));
      }
      if (index < 64) {
         return Long.bitCount(this.bits & ((1L << index) - 1L));
      }
      // Every bit of this word lies below index here, so the full count is added to the following
      // word's count.
      int followingCount = following.countBitsBefore(index - 64);
      return Long.bitCount(this.bits) + followingCount;
   }
   
   public void ensureNext() {
      if ((ChainedBitSet) this.next == null) {
         this.next = new ChainedBitSet(2);
      }
   }
   
   /**
    * Reading past 64 creates following words, so a lookup can lengthen the chain.
    */
   public boolean getBit(int index) {
      if (index >= 64) {
         this.ensureNext();
         return ((ChainedBitSet) this.next).getBit(index - 64);
      }
      return (this.bits & (1L << index)) != 0L;
   }
   
   // Inserts a bit at the index, shifting higher bits up and carrying the top bit onward.
   public void insertBit(int index, boolean value) {
      if (index >= 64) {
         this.ensureNext();
         ((ChainedBitSet) this.next).insertBit(index - 64, value);
      } else {
         // The left shift below pushes bit 63 out, so it is saved here to carry into the next
         // word.
         long current = this.bits;
         boolean carry = (0x8000000000000000L & current) != 0L;
         long lowMask = (1L << index) - 1L;
         // Bits below index stay and the rest move up one place. Example: 0b1101 at index 2
         // becomes 0b11001, and value true then sets bit 2 for 0b11101.
         this.bits = (current & ~lowMask) << 1 | current & lowMask;
         if (value) {
            this.setBit(index);
         } else {
            this.clearBit(index);
         }
         // An existing next word gets a 0 inserted even without a carry, so its bits stay aligned
         // with the shift.
         if (carry || (ChainedBitSet) this.next != null) {
            this.ensureNext();
            ((ChainedBitSet) this.next).insertBit(0, carry);
         }
      }
   }

   /**
    * Collects header lines until the first empty one. bits is the remaining budget passed to
    * readLineStrict and lowered by each line's length; it starts at 262144 from the LineSource
    * constructor.
    */
   public Headers readHeaders() throws EOFException {
      Headers.Builder builder = new Headers.Builder();

      while (true) {
         String line = ((LineSource) this.next).readLineStrict(this.bits);
         this.bits -= (long) line.length();
         if (line.length() == 0) {
            return builder.build();
         }
         okhttp3.internal.Internal.instance.addLenient(builder, line);
      }
   }
   
   // Removes the bit at the index, shifting higher bits down and pulling in the next set's lowest bit.
   public boolean removeBit(int index) {
      if (index >= 64) {
         this.ensureNext();
         return ((ChainedBitSet) this.next).removeBit(index - 64);
      }
      long mask = 1L << index;
      long current = this.bits;
      boolean wasSet = (current & mask) != 0L;
      long cleared = current & ~mask;
      this.bits = cleared;
      long lowMask = mask - 1L;
      // Bits above index move down one place. Bit index was cleared, so the rotation always brings
      // a 0 into bit 63. Example: 0b1110 at index 1 gives wasSet true and 0b110.
      this.bits = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
      ChainedBitSet following = (ChainedBitSet) this.next;
      if (following != null) {
         // The following word's lowest bit fills bit 63 and is then removed from that word, so the
         // whole chain shifts down.
         if (following.getBit(0)) {
            this.setBit(63);
         }
         ((ChainedBitSet) this.next).removeBit(0);
      }
      return wasSet;
   }
   
   public void clearAll() {
      this.bits = 0L;
      // On the shared repeat tracker next holds the last value, not a following word.
      if (this.next instanceof ChainedBitSet) {
         ((ChainedBitSet) this.next).clearAll();
      }
   }
   
   public void setBit(int index) {
      if (index >= 64) {
         this.ensureNext();
         ((ChainedBitSet) this.next).setBit(index - 64);
      } else {
         this.bits |= 1L << index;
      }
   }
   
   // Counts repeats of the same value; a repeat counts only after 10 seconds have passed.
   public void trackRepeat(String value) {
      if (this.bits == 0L) {
         this.bits = System.currentTimeMillis();
      }
      if (!TextUtils.isEmpty((String) this.next) && ((String) this.next).equals(value)) {
         // bits is restamped on every call, so the 10 seconds run from the previous call. Example:
         // "x" at 0s, 12s and 15s gives counts 1, 2, 2.
         if (System.currentTimeMillis() - this.bits >= 10000L) {
            sRepeatCount++;
         }
      } else {
         this.next = value;
         sRepeatCount = 1;
      }
      this.bits = System.currentTimeMillis();
   }
   
   @Override
   public String toString() {
      switch (this.type) {
      case 2:
         // Following words print first, joined by "xx", so the highest word is leftmost;
         // toBinaryString drops each word's leading zeros.
         return (ChainedBitSet) this.next == null ? Long.toBinaryString(this.bits) : ((ChainedBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
      default:
         return super.toString();
      }
   }
}
