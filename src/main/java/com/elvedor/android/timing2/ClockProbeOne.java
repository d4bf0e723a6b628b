/*
 * Holds a set of small probes that each flip the private int by a fixed XOR mask and then do one
 * simple job. Some read the wall clock twice and print whether time went back, stood still or
 * moved forward. Others return a new Date, print a fixed greeting, spin an empty ten-pass loop, or
 * always throw. No method calls another, and calls may come in any order, because XOR toggles are
 * order-independent. The field is never read by the code shown, so calls have no effect on one
 * another.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbeOne {

    /**
     * Starts at 0 as an int field default, and only ever changes by XOR with a constant. Applying
     * the same mask twice restores the earlier value: 0 ^ 0x27 = 0x27, then 0x27 ^ 0x27 = 0.
     */
    private int xorState;

    /**
     * Always ends in an unchecked exception. The field is toggled before the throw, so it changes
     * even though the call fails.
     */
    void raiseFailure() {
        xorState ^= 0x27;
        try {
            // The checked Exception is caught right away and wrapped, so the method needs no
            // throws clause. Callers see a RuntimeException whose cause carries the message
            // "Failed".
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one saved clock reading with fresh ones, printing exactly one of three messages and
     * returning nothing.
     */
    void checkClockDrift() {
        xorState ^= 0x3c;
        long time1 = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests compare different
        // readings. With time1=1000, a second read of 1000 fails "<", and a third read of 1001
        // fails "==", so "moving forward" prints although the second read matched.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same shape as raiseFailure with mask 0x25: toggle, then always throw a RuntimeException
     * wrapping "Failed".
     */
    void crashWithCause() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and ignores args. Only a method named main is a JVM entry point, so this runs
     * only when called directly.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Toggles by 0x45 and then always throws, so no caller gets a normal return.
     */
    void abortWithCause() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        xorState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same three-way clock comparison as checkClockDrift. Only the mask (0x3b) differs.
     */
    void compareClockTicks() {
        xorState ^= 0x3b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithCause() {
        xorState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Puts the saved value on the left ("time1 >" instead of "< time1"). The outcome is the same
     * as in the other probes, and each branch still takes its own reading.
     */
    void inspectClock() {
        xorState ^= 0x29;
        long time1 = System.currentTimeMillis();
        if (time1 > System.currentTimeMillis())
            System.out.println("Time travelling, woo hoo!");
        else if (time1 == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * new Date() records the current time to the millisecond, and each call returns a separate
     * object.
     */
    Date currentDate() {
        xorState ^= 2;
        return new Date();
    }

    void verifyClockOrder() {
        xorState ^= 0x64;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockStep() {
        xorState ^= 0x26;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeStep() {
        xorState ^= 0x47;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Mask 3 is the XOR of masks 1 (trackClock) and 2 (currentDate), so running those two together
     * has the same effect on the field as this one call.
     */
    void monitorTime() {
        xorState ^= 3;
        long time1 = System.currentTimeMillis();
        if (time1 > System.currentTimeMillis())
            System.out.println("Time travelling, woo hoo!");
        else if (time1 == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date nowStamp() {
        xorState ^= 0x23;
        return new Date();
    }

    Date currentInstant() {
        xorState ^= 0x32;
        return new Date();
    }

    void trackClock() {
        xorState ^= 1;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showGreeting(String[] args) {

        System.out.println("Hello");
    }

    void auditClock() {
        // Uses 0x44, the same mask as dateSnapshot, so calling both leaves the field unchanged.
        xorState ^= 0x44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void examineOrder() {
        // Shares mask 0x18 with burnCycles, so the two calls cancel each other on the field.
        xorState ^= 0x18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void sampleClock() {
        xorState ^= 0x33;
        long time1 = System.currentTimeMillis();
        // The whole if/else chain sits on one line, with the same logic as the multi-line probes.
        // The equality test re-reads the clock.
        if (  (System.currentTimeMillis() < time1) )         {             System.out.println("Time travelling, woo hoo!");         }         else if(  time1 == System.currentTimeMillis() ) {             System.out.println("Time stood still!");         }         else {             System.out.println("Ok, time still moving forward");         }


    }

    void raiseError() {
        xorState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimes() {
        xorState ^= 0x43;
        long time1 = System.currentTimeMillis();
        // The first branch is a single statement and the rest are braced. Reading order matches
        // the other probes: the saved time, then one fresh read per test.
        if( (System.currentTimeMillis()<time1) ) System.out.println("Time travelling, woo hoo!");
        else if (  (time1 == System.currentTimeMillis()) )         {             System.out.println("Time stood still!");         }         else {             System.out.println("Ok, time still moving forward");         }
    }

    Date dateSnapshot() {
        xorState ^= 0x44;
        return new Date();
    }

    void throwError() {
        xorState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnCall() {
        xorState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkOrdering() {
        xorState ^= 0xb;
        long time1 = System.currentTimeMillis();
        if (  (System.currentTimeMillis() < time1) )         {             System.out.println("Time travelling, woo hoo!");         }         else if(  time1 == System.currentTimeMillis() ) {             System.out.println("Time stood still!");         }         else {             System.out.println("Ok, time still moving forward");         }
    }

    void reviewClock() {
        xorState ^= 0x5a;
        long time1 = System.currentTimeMillis();
        if (  (System.currentTimeMillis() < time1) )         {             System.out.println("Time travelling, woo hoo!");         }         else if(  time1 == System.currentTimeMillis() ) {             System.out.println("Time stood still!");         }         else {             System.out.println("Ok, time still moving forward");         }
    }

    void testClockFlow() {
        xorState ^= 0x19;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseIssue() {
        // Mask 0x5c is also used by pollCycles, so pairing the two restores the field. This call
        // still throws afterwards.
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only visible effect is the toggle. The counter is local and
     * always stops after ten passes.
     */
    void pauseLoop() {
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        xorState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        xorState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        xorState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * See examineOrder: the same 0x18 mask.
     */
    void burnCycles() {
        xorState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        xorState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last probe, with the same ten-pass empty loop. Its 0x5c toggle undoes one from
     * raiseIssue.
     */
    void pollCycles() {
        xorState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
