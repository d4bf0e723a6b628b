/*
 * Provides the same four kinds of work as the other timing classes. Each instance method XORs its
 * own constant into a private checksum, then prints a clock verdict, returns a new Date, throws a
 * wrapped exception, or runs an empty loop; the static methods only print a greeting. The field
 * belongs to this class alone, so toggles here never reach the other classes' fields, even where
 * constants coincide. Nothing calls anything else and XOR is order-independent, so the field value
 * after any series of calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Default construction leaves checksum at 0, so every method can be called on a fresh instance
 * without setup.
 */
public class ClockDemoSecond {
    // Toggled by every instance method; never read.
    private int checksum;

    void failAndWrap() {
        // The toggle runs before the throw, so a caller that catches the RuntimeException still
        // sees checksum changed by 0x24.
        checksum ^= 0x24;
        // Wrapping turns the checked Exception into an unchecked one. Catching RuntimeException
        // and calling getCause() recovers the original, whose message is "Failed".
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    /**
     * Static and ignores params, so it works with null and never touches checksum.
     */
    public static void greet(String[] params) {
        System.out.println("Hello");
    }

    void failWrapped() {
        checksum ^= 0x5d;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }

    public static void wave(String[] params) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // 0x4c is also wrapError's constant, so calling both returns checksum to its earlier
        // value.
        checksum ^= 0x4c;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x1c;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    Date timestampNow() {
        checksum ^= 0xb;
        return new Date();
    }

    public static void hail(String[] params) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 0x5e;
        return new Date();
    }

    void checkClockSkew() {
        // makeDate uses the same 0x3b. From 0 this call gives 0x3b, and a following makeDate
        // brings the field back to 0.
        checksum ^= 0x3b;
        long a = System.currentTimeMillis();
        // a is the first reading. This comparison makes a second call and the equality test below
        // a third, so three clock readings are taken in all.
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            // Equal readings only mean all three fell within one millisecond. With a = 500,
            // readings of 500 then 501 print the forward message instead.
            System.out.println("Time stood still!");
        } else {
            // Also reached when time moves on between the second and third readings, not only when
            // it moved before the second.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 0x3b;
        return new Date();
    }

    Date issueDate() {
        checksum ^= 0x18;
        return new Date();
    }

    void checkClockLag() {
        checksum ^= 0x59;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        checksum ^= 0x29;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void checkClockJump() {
        checksum ^= 0x47;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 0x55;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 0x62;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void checkClockDrift() {
        checksum ^= 0x34;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] params) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        checksum ^= 0x4d;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReset() {
        checksum ^= 0x2d;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        checksum ^= 0x49;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void wrapError() {
        checksum ^= 0x4c;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void rethrowError() {
        checksum ^= 0x4f;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void checkClockGap() {
        checksum ^= 0x16;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksum ^= 0x50;
        return new Date();
    }

    public static void welcome(String[] params) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        // 8 is also raiseWrapped's constant: from 0x10, one call gives 0x18 and the other restores
        // 0x10.
        checksum ^= 8;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // 0x1c matches throwWrapped, so these two toggles cancel each other.
        checksum ^= 0x1c;
        return new Date();
    }

    public static void printHello(String[] params) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] params) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        checksum ^= 8;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    public static void hello(String[] params) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        checksum ^= 0x53;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // 0x64 is the largest constant in this class; from 0 it leaves checksum at 100 in decimal.
        checksum ^= 0x64;
        return new Date();
    }

    Date clockDate() {
        checksum ^= 0xa;
        return new Date();
    }

    void spinDelay() {
        checksum ^= 0x54;
        // The loop variable has a different name from the sibling loops, but the work is the same:
        // ten empty passes and no effect beyond the toggle.
        for(int s = 0; s < 10; s++) {}
    }

    void idleLoop() {
        checksum ^= 0x51;
        for(int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // From 0 this leaves checksum at 0xf, and a following idleLoop turns it into 0xf ^ 0x51 =
        // 0x5e.
        checksum ^= 0xf;
        for(int r = 0; r < 10; r++) {}
    }
}
