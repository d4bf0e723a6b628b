/*
 * Keeps one int, hashState, that each instance method flips by XOR with a fixed constant, then
 * either returns a fresh Date, compares successive System.currentTimeMillis readings and prints
 * the result, spins an empty ten-step loop, or throws a RuntimeException wrapping an Exception
 * with message Failed. Static greeting methods only print Hello. Methods are independent of one
 * another, and the shared field is their only link.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateProvider {
    /**
     * Starts at 0; since XOR undoes itself, its value after any sequence of calls depends only on
     * which constants were applied an odd number of times, not on their order.
     */
    private int hashState;

    Date currentStamp() {
        hashState ^= 0x21;
        // Returns a new Date per call, so callers never share a Date instance through this method.
        return new Date();
    }

    void crashWithError() {
        hashState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, so callers always get a RuntimeException; the hashState change
            // made first is kept.
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        hashState ^= 0x5c;
        // Ten iterations with no body; nothing is read or produced besides the XOR on hashState.
        for (int i = 0; i < 10; i++) {

        }
    }

    Date readDate() {
        hashState ^= 0x55;
        return new Date();
    }

    void spinDelay() {
        hashState ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void bailOut() {
        hashState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureTime() {
        hashState ^= 0x32;
        return new Date();
    }

    /**
     * Takes an argument array like a main method but never reads it.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        hashState ^= 0x36;
        // Only this first reading is stored; each condition below calls currentTimeMillis again.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void midLoop() {
        // throwFault also XORs 0x16, so midLoop followed by throwFault restores hashState, e.g.
        // 0x20 ^ 0x16 = 0x36, then 0x36 ^ 0x16 = 0x20, even though throwFault then throws.
        hashState ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        // compareClockTicks also uses 0x43, so one call of each leaves hashState unchanged.
        hashState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        hashState ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTicks() {
        hashState ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date createDate() {
        hashState ^= 0x27;
        return new Date();
    }

    void stallBriefly() {
        hashState ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date makeDate() {
        hashState ^= 0x4c;
        return new Date();
    }

    void throwFault() {
        hashState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        hashState ^= 0x5c;
        // idleCycle shares 0x5c, so stampNow and idleCycle cancel each other's effect on
        // hashState.
        return new Date();
    }

    void loopIdle() {
        hashState ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        hashState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void compareClockTicks() {
        hashState ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        hashState ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        hashState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        hashState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeWallClock() {
        hashState ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        hashState ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }

    void forceError() {
        hashState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeRuntime() {
        hashState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        // verifyClock and raiseFault use 0x3e too; with three users of one constant, an odd total
        // count of their calls leaves those bits flipped.
        hashState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockMonotonic() {
        hashState ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        hashState ^= 0x45;
        return new Date();
    }

    void readWallTime() {
        // XOR with 2 flips only bit 1, e.g. 5 becomes 7 and 7 becomes 5.
        hashState ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        hashState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void haltWithError() {
        hashState ^= 0x53;
        try {
            // Like the other failing methods, it always throws, so no code after a call to it in
            // the same block runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
