/*
 * Offers the same kinds of helpers as the other classes in this package. Each instance method XORs
 * a constant into one private int and then returns a new Date, compares successive
 * currentTimeMillis readings and prints the result, throws a RuntimeException wrapping a checked
 * Exception, or spins an empty ten-step loop. The static methods only print "Hello" and never
 * touch the field. Calls are independent and can come in any order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateChecker {
    /**
     * Per-instance int that starts at 0. Several methods share a mask: fetchStamp and makeStamp
     * both use 0x1E, so calling each once leaves state where it was.
     */
    private int state;

    /**
     * args is ignored, so any array, including null, gives the same single line of output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x15 is shared with watchWallClock and provideStamp; calling any two of them once each
     * cancels, while all three leave 0x15 set.
     */
    Date getStamp() {
        state ^= 0x15;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The 0x1C toggle happens first, so a caller that catches the
     * exception still sees state changed.
     */
    void failOnPurpose() {
        state ^= 0x1C;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked RuntimeException lets the failure cross callers that
            // declare no checked exceptions, while getCause() still returns the Exception
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x23;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        state ^= 0x1E;
        return new Date();
    }

    /**
     * captureStamp (9) and stampNow (5) together change state by 9 ^ 5 = 12, i.e. bits 2 and 3.
     */
    Date captureStamp() {
        state ^= 9;
        return new Date();
    }

    Date stampNow() {
        state ^= 5;
        return new Date();
    }

    /**
     * Takes one baseline reading and tests it against two later, separate readings. Each branch
     * reflects a different instant.
     */
    void checkWallClock() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        // Only true if the wall clock was set back between the reads; currentTimeMillis is not
        // guaranteed to increase.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void failLater() {
        state ^= 0x3A;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        state ^= 0x1E;
        return new Date();
    }

    /**
     * Mask 0x12 matches pauseLoop, so one crashSoon that throws and one pauseLoop together leave
     * state unchanged.
     */
    void crashSoon() {
        state ^= 0x12;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 2 flips only bit 1, so an odd number of calls sets bit 1 and an even number clears it.
     */
    void verifyWallClock() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        state ^= 0x5E;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareWallClock() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectWallClock() {
        state ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x24 is 0x20 ^ 4, so one abortRun has the same effect on state as one rethrowAsRuntime
     * plus one reviewWallClock.
     */
    void abortRun() {
        state ^= 0x24;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 0x49;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x33;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicNow() {
        state ^= 0x30;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void watchWallClock() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after flipping bit 5 (0x20). The cause keeps its message "Failed" for callers
     * that unwrap it.
     */
    void rethrowAsRuntime() {
        state ^= 0x20;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        state ^= 0x4B;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanWallClock() {
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 4 flips only bit 2; otherwise it behaves like the other wall-clock checks.
     */
    void reviewWallClock() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideStamp() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * Loops exactly ten times with an empty body. The only effect that lasts after the call is the
     * 0x4C toggle.
     */
    void spinLoop() {
        state ^= 0x4C;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x5E equals crashNow's mask, so one call to each restores state.
     */
    void delayLoop() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        state ^= 0xB;
        for (int i = 0; i < 10; i++) {}
    }

}
