/*
 * Follows the same clock-probe pattern with its own masks. Its instance methods hand back a new
 * Date, print a three-read verdict on clock direction, throw a wrapped exception every time, or
 * spin ten empty steps, and each starts by XORing a constant into checksum. The static methods all
 * print the same "Hello" line whatever their names, and need no instance. Because XOR is its own
 * inverse and does not depend on order, checksum records only which methods have run an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TickProbe {
    // Toggled by the instance methods; never read.
    private int checksum;
    Date captureStamp() {
        checksum ^= 0xf;
        return new Date();
    }

    /**
     * Always throws. RuntimeException(Throwable) takes its message from cause.toString(), so
     * callers see "java.lang.Exception: Failed" as the message and the original Exception through
     * getCause().
     */
    void wrapThrow() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceTicks() {
        checksum ^= 0xd;
        // Clock readings are whole milliseconds, so "Time stood still!" needs the third read to
        // land in the same millisecond as before; the equality test does not reuse the read from
        // the first comparison.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleStamp() {
        checksum ^= 0x1b;
        return new Date();
    }

    Date fetchStamp() {
        // Masks repeat in this class: 0x40 for fetchStamp and peekTime, 0x50 for queryStamp and
        // trackClock, and 0x1b for sampleStamp and escalateError. checksum alone therefore cannot
        // tell those callers apart, and one call of each in a pair restores its prior value.
        checksum ^= 0x40;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow () {
        checksum ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void escalateError() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        checksum ^= 0x3c;
        return new Date();
    }

    public static void emitWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date grabStamp() {
        checksum ^= 0x15;
        return new Date();
    }

    void scanClock() {
        checksum ^= 0x2;
        // Mask 0x2 is also used by bounceError and waitLoop; calling all three starting from 0
        // leaves checksum at 0x2, since 0x2 ^ 0x2 ^ 0x2 = 0x2.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date peekTime() {
        checksum ^= 0x40;
        return new Date();
    }

    void monitorTicks() {
        checksum ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void propagateError() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryStamp() {
        checksum ^= 0x50;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x18;
        return new Date();
    }

    Date recordStamp() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date currentStamp() {
        checksum ^= 0x64;
        return new Date();
    }

    void relayError() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= 0x52;
        return new Date();
    }

    void trackClock() {
        checksum ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void observeClock() {
        checksum ^= 0x7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date pollStamp() {
        checksum ^= 0x37;
        return new Date();
    }

    void measureClock() {
        checksum ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void bounceError() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" like the other static methods; nothing here depends on args or on checksum.
     */
    public static void printTicks(String[] args) {
        System.out.println("Hello");
    }

    /**
     * idleLoop and snapshotDate share 0x18, and tickLoop and observeClock share 0x7, so each pair
     * called once leaves checksum unchanged.
     */
    void idleLoop() {
        checksum ^= 0x18;
        // An empty-bodied loop over a local counter: checksum is the only state it changes, and
        // ten steps set no fixed duration.
        for (int i = 0; i < 10; ++i) ;
    }

    void busyLoop() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; ++i) ;
    }

    void pauseLoop() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; ++i) ;
    }

    void stallLoop() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; ++i) ;
    }

    void spinLoop() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; ++i) ;
    }

    void waitLoop() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; ++i) ;
    }

    void tickLoop() {
        checksum ^= 0x7;
        for (int i = 0; i < 10; ++i) ;
    }
}
