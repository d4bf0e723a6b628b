/*
 * Groups small instance helpers that read the wall clock, build Date objects, throw a wrapped
 * exception or run an empty counted loop, alongside static methods that print "Hello". Every
 * instance method first XORs its own fixed constant into the private mixState field. That field is
 * the only state the methods share, and it changes even when the method then throws. Because XOR
 * is commutative and undoes itself, the field's value depends only on which methods ran an odd
 * number of times, never on call order. The static printers touch no instance state and ignore
 * their argument.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeTasks {
    public TimeTasks() {
        super();
    }

    /**
     * Starts at 0 by Java default. Every constant XORed in is below 128, so only the low seven
     * bits can be set and the value stays in 0..127. Methods that share a constant cancel each
     * other: getCurrentDateOnce and checkTimeDirectionLater both use 66, so one call of each takes
     * 0 to 66 and back to 0.
     */
    private int mixState;

    /**
     * Prints the same line on every call; args is never read, so null or an empty array behaves
     * the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mixState ^= 40;
        long now = System.currentTimeMillis();
        // The clock is sampled again for each comparison, so the branches compare now against two
        // different later readings. With now = 1000, a second read of 1000 skips this branch, and
        // a third read of 1001 then fails the equality test, printing the forward message. This
        // first branch runs only if the wall clock is set back between reads, since
        // currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCurrentDate() {
        // The new Date holds its construction time to the millisecond. Each call returns a fresh,
        // mutable object, so a caller changing it does not affect later results.
        mixState ^= 44;
        Date now = new Date();
        return now;
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateAgain() {
        mixState ^= 99;
        Date now = new Date();
        return now;
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateOnce() {
        mixState ^= 66;
        Date now = new Date();
        return now;
    }

    void checkTimeDirectionAgain() {
        mixState ^= 50;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        // The XOR runs before the throw, so the field is updated even though the call always
        // fails.
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method
            // declare no throws clause; callers reach the message Failed through getCause().
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionOnce() {
        mixState ^= 23;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloBriefly(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorAgain() {
        // Uses the same constant as throwWrappedErrorQuietly, so one call of each, with both
        // exceptions caught, leaves mixState where it started.
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFully(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionTwice() {
        mixState ^= 70;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirectionLater() {
        mixState ^= 66;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeDirectionEarlier() {
        // Shares 54 with throwWrappedError, for example 0 ^ 54 = 54 and 54 ^ 54 = 0.
        mixState ^= 54;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloSoftly(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateTwice() {
        mixState ^= 38;
        Date now = new Date();
        return now;
    }

    void throwWrappedErrorOnce() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateLater() {
        mixState ^= 39;
        Date now = new Date();
        return now;
    }

    public static void sayHelloEarlier(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorTwice() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedErrorLater() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedErrorEarlier() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloWarmly(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateEarlier() {
        mixState ^= 68;
        Date now = new Date();
        return now;
    }

    Date getCurrentDateNow() {
        mixState ^= 21;
        Date now = new Date();
        return now;
    }

    void throwWrappedErrorQuietly() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloNicely(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateSoon() {
        mixState ^= 68;
        Date now = new Date();
        return now;
    }

    void throwWrappedErrorLoudly() {
        mixState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoop() {
        mixState ^= 71;
        // The body is empty and _i does not outlive the loop, so the method's only lasting effect
        // is the XOR above.
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void spinEmptyLoopAgain() {
        mixState ^= 87;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void spinEmptyLoopOnce() {
        mixState ^= 75;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void spinEmptyLoopTwice() {
        mixState ^= 8;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void spinEmptyLoopLater() {
        mixState ^= 13;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void spinEmptyLoopEarlier() {
        mixState ^= 47;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

}
