/*
 * Bundles methods that each do one fixed thing: return a new Date for the current moment, compare
 * successive System.currentTimeMillis() readings and print one of three lines, raise a
 * RuntimeException wrapping an Exception with message Failed, or run a ten-pass empty loop. Every
 * instance method first XORs a method-specific constant into mixState, the one piece of state they
 * share. Because XOR ignores order and undoes itself, the field ends up as the XOR of the masks of
 * the methods called an odd number of times. The static printHello methods ignore both args and
 * instance state.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class SpanTimer {

    // flipped by most methods; never read
    private int mixState;

    void checkTimeCreep() {
        mixState ^= 0x34;
// Prints exactly one line per call. The test on the first later read decides the backwards case;
// only when it fails is the clock read again for the equality test, so a clock that ticks between
// those two reads yields the forward message.
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void throwFatal() {
        mixState ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares mask 0x59 with fetchStopDate, so calling both from mixState 0 gives 0x59, then 0x59 ^
     * 0x59 = 0. The two Date results are separate objects, each set to the time of its own call.
     */
    Date fetchStartStamp() {
        mixState ^= 0x59;
        return new Date();
    }

    void throwCause() {
        mixState ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchStopDate() {
        mixState ^= 0x59;
        return new Date();
    }

    /**
     * As a static method it has no this and cannot reach mixState; args is ignored, so passing
     * null prints Hello as well.
     */
    public static void printHelloSplash ( String[] args) {System.out.println("Hello");}


    void checkTimeRegress() {
        mixState ^= 0x4a;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void checkTimeBounce() {
        mixState ^= 0x30;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    public static void printHelloFanfare ( String[] args) {System.out.println("Hello");}


    void checkTimeSpin() {
        mixState ^= 0x49;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    /**
     * Mask 0x1 flips only the lowest bit of mixState, turning 0x4a into 0x4b, for example. The
     * throw follows, so a caller that catches the RuntimeException still sees that flip.
     */
    void throwDelayError() {
        mixState ^= 0x1;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWarning() {
        mixState ^= 0x41;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeQuirk() {
        mixState ^= 0x10;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void throwIssue() {
        mixState ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTrumpet ( String[] args) {System.out.println("Hello");}


    void checkTimeGap() {
        mixState ^= 0x4a;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void throwProblem() {
        mixState ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeSnag() {
        mixState ^= 0x38;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    public static void printHelloChime ( String[] args) {System.out.println("Hello");}


    public static void printHelloJingle ( String[] args) {System.out.println("Hello");}


    Date fetchWakeDate() {
        mixState ^= 0xf;
        return new Date();
    }

    void throwBlocker() {
        mixState ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloRing ( String[] args) {System.out.println("Hello");}


    void throwFlaw() {
        mixState ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The checked Exception never leaves the method: the catch makes it the cause of a
     * RuntimeException, so callers need no throws clause and get Failed from
     * getCause().getMessage().
     */
    void throwHitch2() {
        mixState ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwJam() {
        mixState ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTone ( String[] args) {System.out.println("Hello");}


    Date fetchFrameDate() {
        mixState ^= 0x4b;
        return new Date();
    }

    void checkTimeDelta() {
        mixState ^= 0x2d;
long t= System.currentTimeMillis();  if(System.currentTimeMillis() <t) System.out.println("Time travelling, woo hoo!");  else if(System.currentTimeMillis() ==t) System.out.println("Time stood still!");  else      System.out.println("Ok, time still moving forward");  }

    void throwBreak() {
        mixState ^= 0x4;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloNote ( String[] args) {System.out.println("Hello");}


    /**
     * Shares mask 0x46 with waitHold, so the pair together leaves mixState unchanged; the loop
     * changes nothing outside its local counter.
     */
    void waitTwice() {
        mixState ^= 0x46;
for(int i=0; i< 10; i++){}  }

    void waitThrice() {
        mixState ^= 0x3b;
for(int i=0; i< 10; i++){}  }

    void waitAgain() {
        mixState ^= 0x2d;
for(int i=0; i< 10; i++){}  }

    void waitSlot() {
        mixState ^= 0x34;
for(int i=0; i< 10; i++){}  }

    void waitRelease() {
        mixState ^= 0x56;
for(int i=0; i< 10; i++){}  }

    void waitGate() {
        mixState ^= 0x63;
for(int i=0; i< 10; i++){}  }

    void waitSettle() {
        mixState ^= 0x55;
for(int i=0; i< 10; i++){}  }

    void waitHold() {
        mixState ^= 0x46;
for(int i=0; i< 10; i++){}  }

    /**
     * Mask 0xb toggles bits 0, 1 and 3 together, so from mixState 0 one call leaves 0xb and a
     * second call brings it back to 0.
     */
    void waitHalt() {
        mixState ^= 0xb;
for(int i=0; i< 10; i++){}  }

}
