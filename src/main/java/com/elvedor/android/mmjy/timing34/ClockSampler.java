/*
 * Offers probe helpers: wall-clock ordering checks that print one line each, factories for fresh
 * Date objects, methods that always throw a RuntimeException wrapping a checked one, empty
 * ten-step loops, and static greeting printers. Each instance method XORs its own constant into
 * the per-instance mixState before doing its work. Methods are independent, so they can be called
 * in any order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockSampler {
    /**
     * Changed only by XOR. Applying the same constant twice restores the prior value, for example
     * 0x4c ^ 0x4c = 0.
     */
    private int mixState;

    /**
     * Toggles the state, then returns a Date for the current millisecond, newly allocated on each
     * call.
     */
    Date fetchDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    /**
     * Static; ignores args and always prints "Hello", whatever it is given.
     */
    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        mixState ^= 0xb;
        return new Date();
    }

    public static void printGreetingMid(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline reading with later reads. The less-than test uses the second read and
     * the equality test a third. With t1 = 500, reads of 500 then 501 print the forward-moving
     * message.
     */
    void checkSkew() {
        mixState ^= 0xb;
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
     * Same flow as checkSkew. A backward clock step between the first two reads prints the
     * time-travelling message.
     */
    void checkDrift() {
        mixState ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkLag() {
        mixState ^= 0x7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the state change survives the exception. Callers receive
     * an unchecked RuntimeException whose cause is the "Failed" exception.
     */
    void throwWrappedSlip() {
        mixState ^= 0x5e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDate() {
        mixState ^= 0x3c;
        return new Date();
    }

    public static void printGreetingFinal(String[] args) {
        System.out.println("Hello");
    }

    void checkJitter() {
        mixState ^= 0x2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSpare(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void checkShift() {
        mixState ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        mixState ^= 0x6;
        return new Date();
    }

    Date readStamp() {
        mixState ^= 0x46;
        return new Date();
    }

    void throwWrappedGlitch() {
        mixState ^= 0x1;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrappedFlaw() {
        mixState ^= 0x2c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Makes at most three reads. The final branch is also reached when the clock ticked between
     * the second and third reads.
     */
    void checkOffset() {
        mixState ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMiss() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call allocates a new Date and flips the state with its own constant.
     */
    Date sampleStamp() {
        mixState ^= 0x57;
        return new Date();
    }

    void checkGap() {
        mixState ^= 0x4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    void throwWrappedFailure() {
        mixState ^= 0x32;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reports one of three outcomes per call. The equal case needs two further reads to both match
     * t1.
     */
    void checkRate() {
        mixState ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkPhase() {
        mixState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWarp() {
        mixState ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        mixState ^= 0x45;
        return new Date();
    }

    void throwWrappedBug() {
        mixState ^= 0x5d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Always throws. The wrapping lets the checked exception leave a method with no throws clause.
     */
    void throwWrappedHiccup() {
        mixState ^= 0x13;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs ten empty iterations and then returns. The call takes no timed pause.
     */
    void tickLoop() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void waitLoop() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void stallLoop() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void hopLoop() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void shortLoop() {
        mixState ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void blockLoop() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void idleLoop() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    /**
     * Despite the name, there is no sleep. The only lasting effect is the XOR of 0x51 into
     * mixState.
     */
    void napLoop() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
