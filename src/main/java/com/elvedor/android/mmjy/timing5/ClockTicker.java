/*
 * Groups instance methods around the system clock: some return a fresh java.util.Date, some read
 * System.currentTimeMillis() several times and print which way the clock moved, some always end in
 * an unchecked exception, and some run a ten-pass empty loop. Every instance method first XORs its
 * own constant into the private int mixState, the only state they share. The field's value
 * therefore depends on how many times each method ran, not on the order of the calls. The static
 * printHello variants touch no state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockTicker {

    // flipped by most methods; never read
    private int mixState;

    /**
     * The mask is applied before the throw, so the flip stays in mixState even though the method
     * never returns normally.
     */
    void throwFailure() {
        mixState ^= 0x60;
        // Wrapping the checked Exception in RuntimeException means the method needs no throws
        // clause; callers receive a RuntimeException whose getCause() is the Exception carrying
        // the message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        mixState ^= 0x1a;
// The first read fixes t, and each comparison makes its own later read, so up to three readings
// are taken. With t = 1000, a second read of 1000 fails the less-than test; if the third read
// returns 1001, the method prints the moving-forward line although the second read equalled t.
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void checkClockJitter() {
        mixState ^= 0x19;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    /**
     * Being static, it cannot touch mixState; args is never read, so any array, or null, prints
     * the same Hello line.
     */
    public static void printHello ( String[] args) {System.out.println("Hello");}


    /**
     * Returns a new Date on each call, holding the time of that call, so two calls yield separate
     * objects that can be changed independently.
     */
    Date fetchCurrentDate() {
        mixState ^= 0x17;
        return new Date();
    }

    Date fetchTimestamp() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void printHelloBanner ( String[] args) {System.out.println("Hello");}


    void checkClockSkew() {
        mixState ^= 0x5c;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void forceCrash() {
        mixState ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrend() {
        mixState ^= 0x36;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    public static void printHelloNotice ( String[] args) {System.out.println("Hello");}


    void stopAbruptly() {
        mixState ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void pauseShortly() {
        mixState ^= 0x44;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void forceFailure() {
        mixState ^= 0x11;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchServerDate() {
        mixState ^= 0x13;
        return new Date();
    }

    Date fetchLocalDate() {
        mixState ^= 0x40;
        return new Date();
    }

    Date fetchAnchorDate() {
        mixState ^= 0x23;
        return new Date();
    }

    Date fetchNowDate() {
        mixState ^= 0x33;
        return new Date();
    }

    void checkClockRate() {
        // Uses the same mask 0x19 as checkClockJitter, so calling both from mixState 0 gives 0 ^
        // 0x19 = 0x19, then 0x19 ^ 0x19 = 0, undoing the flip.
        mixState ^= 0x19;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void checkClockOffset() {
        mixState ^= 0x59;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    Date fetchStartDate() {
        mixState ^= 0x20;
        return new Date();
    }

    Date fetchEndDate() {
        mixState ^= 0x23;
        return new Date();
    }

    void abortWithFailure() {
        mixState ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockHealth() {
        mixState ^= 0x4d;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    Date fetchSyncDate() {
        mixState ^= 0x31;
        return new Date();
    }

    void checkClockLag() {
        mixState ^= 0x45;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void pauseBriefly() {
        mixState ^= 0x1f;
// The loop body is empty and i is local, so after ten passes only the XOR above leaves a lasting
// effect.
for(int i=0; i< 10; i++){}  }

    void pauseShortly2() {
        mixState ^= 0x2a;
for(int i=0; i< 10; i++){}  }

    void pauseMomentarily() {
        mixState ^= 0x61;
for(int i=0; i< 10; i++){}  }

    void pauseInterval() {
        mixState ^= 0x13;
for(int i=0; i< 10; i++){}  }

    void pauseCycle() {
        mixState ^= 0x1b;
for(int i=0; i< 10; i++){}  }

    void pauseRound() {
        mixState ^= 0x48;
for(int i=0; i< 10; i++){}  }

    void pauseStep() {
        mixState ^= 0x2b;
for(int i=0; i< 10; i++){}  }

    void pauseSpan() {
        mixState ^= 0x58;
for(int i=0; i< 10; i++){}  }

    void pausePeriod() {
        mixState ^= 0x4d;
for(int i=0; i< 10; i++){}  }

    void pauseLap() {
        mixState ^= 0x3d;
for(int i=0; i< 10; i++){}  }

    void pauseTurn() {
        mixState ^= 0x4c;
for(int i=0; i< 10; i++){}  }

    void pauseTick() {
        mixState ^= 0x63;
for(int i=0; i< 10; i++){}  }

    void pauseRun() {
        mixState ^= 0x41;
for(int i=0; i< 10; i++){}  }

    void pauseSlot() {
        // Mask 0x61 is shared with pauseMomentarily and fetchTimestamp, so any two calls among
        // these three cancel each other's flip.
        mixState ^= 0x61;
for(int i=0; i< 10; i++){}  }

}
