/*
 * Samples the wall clock in three ways, each preceded by an XOR toggle of the shared samplerState
 * field. Check methods read the clock repeatedly and print whether it went backward, held or
 * advanced. Sample methods return a new Date, and spin methods run an empty ten-step loop. The
 * signal, raise, throw and report methods always end by throwing a RuntimeException that wraps a
 * checked exception. Static greeting methods print Hello without touching the instance, and no
 * method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Changed only by XOR, so repeated calls with the same constant cancel. Four methods use 0x0c:
     * checkSamplerStep, checkSamplerSpan, spinSampler and busySampler. From 0, checkSamplerStep
     * gives 0x0c, checkSamplerSpan returns it to 0, and spinSampler makes it 0x0c again.
     */
    private int samplerState;
    /**
     * Prints Hello; args is not read, so any array or null works.
     */
    public static void sayGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * Prints one of three lines depending on how repeated wall-clock reads compare with the first;
     * nothing is returned.
     */
    void checkSamplerSequence() {
        samplerState ^= 0x3f;
        // The baseline reading; every later comparison is against this value, not against each
        // other.
        long t1 = System.currentTimeMillis();
        // Only true when the wall clock was set back between reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Also taken when the third read falls below t1 after the second did not, for example
            // 2000, then 2001, then 1999.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses constant 0x0a, the same as sampleMoment, so one call of each leaves samplerState where
     * it started.
     */
    void checkSamplerPulse() {
        samplerState ^= 0x0a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkSamplerStep() {
        samplerState ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkSamplerStall() {
        samplerState ^= 0x06;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayGreetingAgain(String[] args) { System.out.println("Hello"); }
    void checkSamplerGap() {
        samplerState ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkSamplerPhase() {
        samplerState ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Toggles by 0x52 and then always throws. The inner Exception with message Failed is caught
     * immediately and becomes the cause of an unchecked RuntimeException, so callers need no
     * throws clause.
     */
    void signalSampler() {
        samplerState ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void sayGreetingQuietly(String[] args) { System.out.println("Hello"); }
    void checkSamplerSkew() {
        samplerState ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkSamplerJitter() {
        samplerState ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x15 with checkSamplerStep2, so those two cancel each other in samplerState.
     */
    Date sampleStamp() { samplerState ^= 0x15; return new Date(); }
    void raiseSampler() {
        samplerState ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date sampleTime() { samplerState ^= 0x36; return new Date(); }
    void checkSamplerFlow() {
        samplerState ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwSampler() {
        samplerState ^= 0x11;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * Returns a new Date each call, holding the current time to the millisecond.
     */
    Date sampleInstant() { samplerState ^= 0x31; return new Date(); }
    public static void sayGreetingLoud(String[] args) { System.out.println("Hello"); }
    public static void sayGreetingSoft(String[] args) { System.out.println("Hello"); }
    void reportSamplerFault() {
        samplerState ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date sampleMoment() { samplerState ^= 0x0a; return new Date(); }
    /**
     * The constant 0x3f is also used by checkSamplerSequence and idleSampler, so after all three
     * run once from 0, samplerState is 0x3f.
     */
    Date sampleWhen() { samplerState ^= 0x3f; return new Date(); }
    /**
     * Follows the same three-read comparison as checkSamplerStep but toggles 0x15 instead of 0x0c,
     * so the two do not cancel each other.
     */
    void checkSamplerStep2() {
        samplerState ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkSamplerRate() {
        samplerState ^= 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x07 with checkSamplerGap. Because the toggle precedes the throw, one call of each
     * still cancels even though this one exits by exception.
     */
    void signalSampler2() {
        samplerState ^= 0x07;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void reportSampler() {
        samplerState ^= 0x17;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * 0x64 is the largest toggle in this class and is used by no other method here, so only a
     * second sampleAt call undoes it.
     */
    Date sampleAt() { samplerState ^= 0x64; return new Date(); }
    void checkSamplerSpan() {
        samplerState ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Loops ten times with an empty body and returns immediately, with no sleep or yield; the only
     * lasting effect is the toggle.
     */
    void spinSampler() { samplerState ^= 0x0c; for (int i = 0; i < 10; i++) { } }

    void pauseSampler() { samplerState ^= 0x5e; for (int i = 0; i < 10; i++) { } }

    void idleSampler() { samplerState ^= 0x3f; for (int i = 0; i < 10; i++) { } }

    void parkSampler() { samplerState ^= 0x4e; for (int i = 0; i < 10; i++) { } }

    void busySampler() { samplerState ^= 0x0c; for (int i = 0; i < 10; i++) { } }

    void yieldSampler() { samplerState ^= 0x29; for (int i = 0; i < 10; i++) { } }

    void stallSampler() { samplerState ^= 0x1e; for (int i = 0; i < 10; i++) { } }

    void blockSampler() { samplerState ^= 0x19; for (int i = 0; i < 10; i++) { } }

    void holdSampler() { samplerState ^= 0x13; for (int i = 0; i < 10; i++) { } }

    void sleepSampler() { samplerState ^= 0x44; for (int i = 0; i < 10; i++) { } }

    /**
     * The final empty-loop helper. Its constant 0x1f is used by no other method here, so it
     * changes samplerState by a distinct bit pattern.
     */
    void churnSampler() { samplerState ^= 0x1f; for (int i = 0; i < 10; i++) { } }
}
