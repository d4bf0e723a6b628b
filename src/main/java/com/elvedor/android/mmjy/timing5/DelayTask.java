/*
 * Holds timer probes, date getters, always-failing methods and fixed spin loops on one instance.
 * All of them share a single private mask field, and each instance method XORs a fixed constant
 * into it before doing anything else. The clock probes read System.currentTimeMillis and print one
 * of three messages. The date getters return a new Date, and the failure methods convert a checked
 * Exception into an unchecked RuntimeException. The static greeting methods print "Hello" and
 * never touch mask.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DelayTask {

    /**
     * XOR-only state, so its value depends on how many times each constant was applied and not on
     * call order. verifyTimer and monitorTimer both use 0x18, so one call of each leaves mask
     * unchanged.
     */
    private int mask;

    /**
     * args is ignored, so null is accepted. Being static, this method cannot change any instance's
     * mask.
     */
    public static void greetTask(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t0 is read first, and each later comparison reads the clock anew. Because time usually moves
     * forward, a call that spans a millisecond boundary prints the forward message, and one within
     * the same millisecond prints "Time stood still!".
     */
    void checkTimer() { mask ^= 0x24; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    void verifyTimer() { mask ^= 0x18; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    void probeTimer() { mask ^= 0x2a; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    /**
     * The toggle by 0x35 happens before the exception, so a caller catching the RuntimeException
     * still sees mask changed. The cause carries the message "Failed".
     */
    void raiseFailure() { mask ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void testTimer() { mask ^= 0x2d; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortTask() { mask ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void triggerError() { mask ^= 0x21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * Each call builds a new Date holding the time at that moment. The 0x30 toggle runs before the
     * Date is created.
     */
    Date getTaskTime() { mask ^= 0x30; return new java.util.Date(); }

    /**
     * Uses the same three-branch clock comparison as the other probes; only its toggle constant
     * 0x53 differs.
     */
    void compareClockStep() { mask ^= 0x53; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    void failTask() { mask ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void wrapError() { mask ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * start is taken once. The next read can only equal or exceed it on a forward-moving clock, so
     * the first message appears only if the system clock is set back between reads.
     */
    void monitorTimer() {
        mask ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other failure methods, this one can never return normally, so any code a caller
     * places after it runs only if the RuntimeException is caught.
     */
    void raiseWrapped() { mask ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * Shares 0x21 with triggerError and pollTask, so any two of those three calls cancel each
     * other's effect on mask.
     */
    Date getStartDate() { mask ^= 0x21; return new java.util.Date(); }

    void signalFailure() { mask ^= 0x0b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    public static void salutePeer(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() { mask ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void rethrowError() { mask ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void forceError() { mask ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    Date getDueDate() { mask ^= 0x3b; return new java.util.Date(); }

    /**
     * The else branch needs no clock read of its own. It is reached once both the < read and the
     * == read have failed to match start.
     */
    void watchTimer() {
        mask ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareTimer() {
        mask ^= 0x31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same constant 0x2a as probeTimer, so one call of each returns mask to its prior
     * value, for example 0 to 0x2a and back to 0.
     */
    void spinTask() { mask ^= 0x2a; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void pauseTask() { mask ^= 0x2c; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void idleTask() { mask ^= 0x16; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void busyTask() { mask ^= 0x5c; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void delayTask() { mask ^= 0x10; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void stallTask() { mask ^= 0x36; for (int i = 0; i < 10; i++) {
            // spin
        } }

    /**
     * Uses the same constant 0x45 as escalateError, which means even a call to escalateError that
     * threw can be cancelled by one call here.
     */
    void burnTask() { mask ^= 0x45; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void pollTask() { mask ^= 0x21; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void throttleTask() { mask ^= 0x52; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void backoffTask() { mask ^= 0x4a; for (int i = 0; i < 10; i++) {
            // spin
        } }

    /**
     * Ten empty iterations and no clock read, so the only lasting effect is XOR with 0x15.
     */
    void waitTask() { mask ^= 0x15; for (int i = 0; i < 10; i++) {
            // spin
        } }

}
