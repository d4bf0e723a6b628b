/*
 * Keeps a private int that the instance methods fold fixed byte constants into with XOR. Each
 * method also does one small thing: return the current time as a Date, compare successive
 * wall-clock readings and print a message, run an empty ten-step loop, or throw. XOR is order-free
 * and cancels itself, so the field reflects only which methods ran an odd number of times, not
 * their order. The static greeting methods print a fixed line and cannot reach that field.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe4 {
    /**
     * The loop body is empty, so i just counts 0 to 9; the XOR into checksum is the only lasting
     * effect of a call.
     */
    void spinLoop1() {checksum ^=0x30;/* do nothing */
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date holding the moment of that call; starting from 0, spinLoop1 then
     * fetchDate1 leaves checksum at 0x30 ^ 0x4e = 0x7e.
     */
    Date fetchDate1() {checksum ^=0x4e;return new Date(); }

    /**
     * Static, so it has no instance and cannot change checksum; args is never read, so an empty or
     * null array makes no difference.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {checksum ^=0x15;
        long time1 = System.currentTimeMillis();
        // This comparison takes a second, separate clock reading instead of reusing time1; the
        // wall clock can step backwards when the system time is set back, and that is the only way
        // this branch is taken.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Printed only when a third, separate reading equals time1, which happens when the
            // calls land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so checksum still changes even though this call never returns
     * normally.
     */
    void fail1() {checksum ^=0x50;
        try {
            // The checked exception is caught at once and rethrown wrapped in a RuntimeException,
            // so callers need no throws clause and always receive an unchecked failure whose cause
            // carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void fail2() {checksum ^=0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x04, the same constant as fetchDate4, so calling both cancels out: 0x7e ^ 0x04 ^ 0x04
     * = 0x7e.
     */
    Date fetchDate2() {checksum ^=0x04;return new Date(); }
    /**
     * Starts at 0 for each new instance and changes only by XOR with constants below 0x80, so its
     * value always stays between 0 and 0x7f.
     */
    private int checksum;
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate3() {checksum ^=0x39;return new Date(); }

    void fail3() {checksum ^=0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail4() {checksum ^=0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void fail5() {checksum ^=0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x33 with fail9, so one call of each leaves checksum where it was, provided the
     * caller catches fail9's exception.
     */
    void spinLoop2() {checksum ^=0x33;/* do nothing */
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {checksum ^=0x12;/* do nothing */
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock2() {checksum ^=0x0c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail6() {checksum ^=0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void fail7() {checksum ^=0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {checksum ^=0x57;/* do nothing */
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XORs 0x04 again, undoing fetchDate2 if that ran an odd number of times.
     */
    Date fetchDate4() {checksum ^=0x04;return new Date(); }

    Date fetchDate5() {checksum ^=0x0a;return new Date(); }

    void checkClock3() {checksum ^=0x3f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate6() {checksum ^=0x37;return new Date(); }

    Date fetchDate7() {checksum ^=0x25;return new Date(); }

    void checkClock4() {checksum ^=0x18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate8() {checksum ^=0x1f;return new Date(); }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void fail8() {checksum ^=0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {checksum ^=0x5c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail9() {checksum ^=0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop5() {checksum ^=0x28;/* do nothing */
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x39 is also the constant of fetchDate3 and fetchDate12; any two of the three cancel, and
     * all three together net a single 0x39.
     */
    Date fetchDate9() {checksum ^=0x39;return new Date(); }

    /**
     * Shares 0x25 with fetchDate7, so together they leave checksum unchanged.
     */
    Date fetchDate10() {checksum ^=0x25;return new Date(); }

    Date fetchDate11() {checksum ^=0x56;return new Date(); }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every fetchDate method, it returns a new object on each call, so two results never
     * share one Date.
     */
    Date fetchDate12() {checksum ^=0x39;return new Date(); }
}
