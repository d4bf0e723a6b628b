/*
 * Keeps an int that each instance method flips by XOR with its own constant and then does one
 * fixed task. The tasks are: printing which way the wall clock moved between readings, returning a
 * new Date, throwing a RuntimeException every time, or running an empty loop of ten steps. The
 * static methods only print Hello and never read their array. Nothing passes data between methods;
 * the int is the only state, and since XOR undoes itself, calling one method twice returns the int
 * to its prior value.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateStamper2 {
    /**
     * Begins at 0 and only ever takes XOR with constants below 0x80, so it always stays between 0
     * and 127.
     */
    private int mixSeed;

    /**
     * Static and independent of mixSeed; a null args works as well as any array because the
     * parameter is never touched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The parameter names args2, args3 and args4 make no difference to behaviour; these print the
     * same single line as the rest.
     */
    public static void displayHello(String[] args2) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args3) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args4) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves one millisecond reading in startTicks and compares later readings to it; every branch
     * only prints, so nothing changes besides mixSeed.
     */
    void checkDrift() {
        mixSeed ^= 0x44;
        long startTicks = System.currentTimeMillis();
        // Only a wall-clock step backwards between startTicks and this reading makes this true;
        // ordinary elapsed time never does.
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            // The equality check reads the clock again, so reaching here means the less-than
            // reading was not earlier and a third reading matched startTicks, as with readings
            // 5000, 5000, 5000.
            System.out.println("Time stood still!");
        } else {
            // Taken when neither test matched, e.g. startTicks 5000, a second reading of 5000 and
            // a third of 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClocks() {
        mixSeed ^= 0x5e;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x6 like readDate, so one call of each leaves mixSeed where it started.
     */
    void detectDrift() {
        mixSeed ^= 0x6;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDrift() {
        mixSeed ^= 0x12;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * probeDrift and reportDrift both XOR with 0x5, so calling each once leaves mixSeed unchanged:
     * 0x5 ^ 0x5 = 0.
     */
    void probeDrift() {
        mixSeed ^= 0x5;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDrift() {
        mixSeed ^= 0x5;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixSeed ^= 0x8;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixSeed ^= 0x47;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        mixSeed ^= 0x55;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        mixSeed ^= 0xa;
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current moment; two calls in the same millisecond
     * give equal but separate objects.
     */
    Date sampleDate() {
        mixSeed ^= 0x57;
        return new Date();
    }

    Date pollDate() {
        mixSeed ^= 0x5c;
        return new Date();
    }

    Date readDate() {
        mixSeed ^= 0x6;
        return new Date();
    }

    Date captureDate() {
        mixSeed ^= 0x38;
        return new Date();
    }

    Date fetchDate() {
        mixSeed ^= 0x1e;
        return new Date();
    }

    Date grabDate() {
        mixSeed ^= 0x49;
        return new Date();
    }

    /**
     * Also uses 0x5, the constant of probeDrift and reportDrift, so any two of these three cancel
     * while all three together leave 0x5 applied.
     */
    Date recordDate() {
        mixSeed ^= 0x5;
        return new Date();
    }

    Date peekDate() {
        mixSeed ^= 0x4e;
        return new Date();
    }

    Date snapshotDate() {
        mixSeed ^= 0x51;
        return new Date();
    }

    Date stampDate() {
        mixSeed ^= 0x22;
        return new Date();
    }

    /**
     * Throws on every call: the Exception is created and caught in the same try, then wrapped so
     * the unchecked RuntimeException carries it as its cause.
     */
    void raiseTrouble() {
        // This change to mixSeed is kept, since it happens before the throw and nothing in the
        // method undoes it.
        mixSeed ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixSeed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixSeed ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixSeed ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        mixSeed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixSeed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixSeed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortNow() {
        mixSeed ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        // Shares 0x4e with peekDate, so a crashNow after a peekDate returns mixSeed to its earlier
        // value despite the exception.
        mixSeed ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its only lasting effect is the XOR; the ten empty passes leave nothing behind.
     */
    void spinWait() {
        mixSeed ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        mixSeed ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method here uses 0x53, so no single other call reverses this toggle; a second pause
     * call does.
     */
    void pause() {
        mixSeed ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
}
