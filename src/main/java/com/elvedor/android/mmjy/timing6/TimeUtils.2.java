/*
 * Groups small instance methods that each XOR a fixed constant into a private int and then do one
 * simple thing: print which way the wall clock moved between two reads, return a new Date, run an
 * empty ten-step loop, or throw a wrapped exception. The static sayHello methods only print
 * "Hello" and touch no state. The only shared state is the checksum field, which every instance
 * method changes before anything else. XOR is order-independent and undoes itself, so the field's
 * value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeUtils {

    /**
     * Starts at 0 and is changed only by XOR with per-method constants. For example, throwAndWrap
     * then checkTimeDirection gives 0x28 ^ 0x4a = 0x62, and calling checkTimeDirection again
     * brings it back to 0x28.
     */
    private int checksum;

    public TimeUtils() {

    }

    /**
     * The XOR runs before the throw, so the field keeps the change even though the method never
     * returns normally. Callers get an unchecked RuntimeException whose getCause() is a checked
     * Exception with the message "Failed".
     */
    void throwAndWrap() {
        checksum ^= 0x28;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Takes one time reading, then compares it with fresh readings from
     * System.currentTimeMillis(), so the result depends on how the clock moves between calls on
     * the same thread.
     */
    void checkTimeDirection() {
        checksum ^= 0x4a;
        long nowDateTime = System.currentTimeMillis();
        // This branch is reached only if the wall clock was set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection2() {
        checksum ^= 0x63;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap2() {
        checksum ^= 0x62;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Each call allocates a new Date holding the millisecond time at construction, so two calls
     * can return different values.
     */
    Date currentDate() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Static, so it cannot reach checksum. The args array is never read, and null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection3() {
        // Same constant as checkTimeDirection6, so calling both leaves the field as it was before.
        checksum ^= 0x52;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 0x1c;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        checksum ^= 0x58;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 0x5d;
        return new Date();
    }

    void checkTimeDirection4() {
        // Matches throwAndWrap6's 0x5f, so one call of each cancels out, for example 0x5f ^ 0x5f =
        // 0.
        checksum ^= 0x5f;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap3() {
        checksum ^= 4;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void checkTimeDirection5() {
        checksum ^= 0x57;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap4() {
        // Equal to currentDate's 0x55, so a currentDate call followed by this one restores the
        // previous value, even though this method then throws.
        checksum ^= 0x55;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap5() {
        checksum ^= 0x36;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void throwAndWrap6() {
        checksum ^= 0x5f;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void throwAndWrap7() {
        checksum ^= 0x1b;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection6() {
        checksum ^= 0x52;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection7() {
        checksum ^= 0x23;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap8() {
        checksum ^= 0xd;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void checkTimeDirection8() {
        checksum ^= 0x14;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection9() {
        checksum ^= 0x46;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap9() {
        checksum ^= 0x32;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * The loop has no body and changes no fields, so the XOR is the only lasting effect of the
     * call.
     */
    void emptyLoop() {
        checksum ^= 0xe;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop2() {
        checksum ^= 0x21;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop3() {
        checksum ^= 0x53;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop4() {
        // Uses 0x28 like throwAndWrap, so those two together cancel. For example, starting from
        // 0x10: 0x10 ^ 0x28 = 0x38, and 0x38 ^ 0x28 = 0x10.
        checksum ^= 0x28;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop5() {
        checksum ^= 0x3e;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop6() {
        checksum ^= 0x3d;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop7() {
        checksum ^= 0x25;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop8() {
        checksum ^= 0x24;
        for(int i = 0; i < 10; i++) {

        }
    }

}
