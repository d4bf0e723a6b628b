/*
 * Groups the same kinds of probes as the other classes in this package, each instance with its own
 * mixBits state. The static greeting printers ignore their arguments. The other probes are date
 * getters, clock comparisons, methods that always fail with a wrapped exception, and empty
 * ten-step loops. Every instance method XORs a fixed constant into mixBits before doing its work,
 * and the static greeting methods never touch it. Instances share nothing, and no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class FaultProbe {
    /**
     * Zero on a new instance. After any sequence of calls, its value is the XOR of the constants
     * of the methods called an odd number of times.
     */
    private int mixBits;

    /**
     * args is not read, so null is accepted. The output goes to System.out followed by a line
     * separator.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Applies XOR 52, then builds a Date holding the current time in milliseconds since the epoch.
     */
    Date currentDate1() {
        this.mixBits ^= 52;
        return new Date();
    }

    /**
     * currentDate6 uses the same constant 78, so one call to each cancels out: 0 ^ 78 ^ 78 = 0.
     */
    Date currentDate2() {
        this.mixBits ^= 78;
        return new Date();
    }

    Date currentDate3() {
        this.mixBits ^= 22;
        return new Date();
    }

    Date currentDate4() {
        this.mixBits ^= 68;
        return new Date();
    }

    Date currentDate5() {
        this.mixBits ^= 80;
        return new Date();
    }

    Date currentDate6() {
        this.mixBits ^= 78;
        return new Date();
    }

    Date currentDate7() {
        this.mixBits ^= 5;
        return new Date();
    }

    /**
     * Makes three separate wall-clock reads: start, one for the backward test and one for the
     * equality test. Example with start 5000: later reads of 5000 then 5000 print "Time stood
     * still!", while 5000 then 5001 print the forward message.
     */
    void checkClockSkew1() {
        this.mixBits ^= 50;
        long start = System.currentTimeMillis();
        // Holds only if the system clock was moved back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        this.mixBits ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        this.mixBits ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        this.mixBits ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        this.mixBits ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6() {
        this.mixBits ^= 65;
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
     * Always ends by throwing. The Exception created in the try is caught by the handler right
     * after it, and the unchecked RuntimeException carries it as its cause.
     */
    void throwWrapped1() {
        this.mixBits ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.mixBits ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.mixBits ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.mixBits ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.mixBits ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.mixBits ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.mixBits ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        this.mixBits ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        this.mixBits ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR comes before the throw, so a caller that catches the exception still sees mixBits
     * changed by 33.
     */
    void throwWrapped10() {
        this.mixBits ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        this.mixBits ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example of net state: a fresh instance that calls throwWrapped1 and then this method,
     * catching both exceptions, ends with 49 ^ 27 = 42.
     */
    void throwWrapped12() {
        this.mixBits ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the body is empty, so the ten passes leave nothing behind but the
     * XOR with 33.
     */
    void idleLoop1() {
        this.mixBits ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        this.mixBits ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        this.mixBits ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        this.mixBits ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns once i reaches 10. mixBits is the only state it changes.
     */
    void idleLoop5() {
        this.mixBits ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
