/*
 * Mirrors the other timing helper class with its own set of constants: every instance method
 * toggles the shared int state with XOR. It then returns a new Date, compares clock readings and
 * prints the outcome, throws a wrapped exception, or spins through ten empty iterations. The end
 * value of state depends only on which methods ran an odd number of times, so call order never
 * matters. Static greeting methods stand apart from state and only print a line. Several methods
 * share a constant and therefore cancel each other out.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockTracker2 {
    /**
     * Begins at 0; fetchDate then fetchStamp gives 0x22 ^ 0x41 = 0x63, and a second fetchDate
     * leaves 0x41.
     */
    private int state;

    /**
     * The toggle happens first, then a Date for the current millisecond is created and handed
     * back.
     */
    Date fetchDate() {
        state ^= 0x22;
        Date date = new Date();
        return date;
    }

    Date fetchStamp() {
        state ^= 0x41;
        Date date = new Date();
        return date;
    }

    Date fetchInstant() {
        state ^= 0x32;
        Date date = new Date();
        return date;
    }

    Date fetchMoment() {
        state ^= 0x3b;
        Date date = new Date();
        return date;
    }

    /**
     * Takes t1 once, then reads the clock again in each condition, so at most three readings
     * decide which single message prints.
     */
    void checkOrdering() {
        state ^= 0x55;
        long t1 = System.currentTimeMillis();
        // A reading below t1 is possible because currentTimeMillis follows the adjustable wall
        // clock.
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed line whatever args holds and needs no instance.
     */
    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught at once and becomes the cause of a
     * RuntimeException, so callers need no throws clause. If state was 0, it is 0x47 when the
     * exception escapes.
     */
    void signalFault() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchElapsedDate() {
        state ^= 0x3f;
        Date date = new Date();
        return date;
    }

    void probeTimeDirection() {
        state ^= 0x42;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineElapsed() {
        state ^= 0x36;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockRate() {
        state ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTimeJump() {
        state ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every method of this shape completes its XOR before throwing, so a caller that catches the
     * RuntimeException still sees state changed.
     */
    void throwFault() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * rethrowFault and escalateFault both use 0x40, so calling each once leaves state as it was,
     * even though both throw.
     */
    void rethrowFault() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFault() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeSkew() {
        // 0x04 flips a single bit, bit 2, which is also set in examineElapsed's 0x36, so the two
        // interact on that bit.
        state ^= 0x04;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFault() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void scanClockDrift() {
        state ^= 0x16;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void testTimeStall() {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        state ^= 0x53;
        Date date = new Date();
        return date;
    }

    void validateTimeOrder() {
        state ^= 0x0f;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFault() {
        // Shares 0x0b with burnTime; likewise wrapFault and cycleWait share 0x30, and raiseFault
        // and fetchInstant share 0x32, so each pair cancels.
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchWallDate() {
        state ^= 0x3e;
        Date date = new Date();
        return date;
    }

    void escalateFault() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchSysDate() {
        state ^= 0x36;
        Date date = new Date();
        return date;
    }

    Date fetchClockDate() {
        // Shares 0x5d with holdCycle, so one fetchClockDate plus one holdCycle restores state.
        state ^= 0x5d;
        Date date = new Date();
        return date;
    }

    void abortWithFault() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; shares 0x1d with monitorTimeJump, so the two
     * cancel.
     */
    void sleepSpin() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Uses 0x0f, the same mask as validateTimeOrder, so running both once leaves state unchanged
     * while each still prints one message.
     */
    void verifyClockFlow() {
        state ^= 0x0f;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cycleWait() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBriefly() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        // 0x02 toggles only bit 1, so an even number of idleSpin calls has no net effect on state.
        state ^= 0x02;
        for (int i = 0; i < 10; i++) { }
    }

    void holdCycle() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) { }
    }

    void burnTime() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) { }
    }

}
