/*
 * Keeps a per-instance int, checksum, that every instance method changes by XOR-ing in its own
 * fixed constant before doing its visible work: printing how readings of the wall clock compare,
 * returning a fresh Date, throwing a wrapped exception, or counting through an empty loop. The
 * static sayHello methods stand apart; they only print and never reach the field. Because XOR is
 * commutative and undoes itself, the field's value depends only on which methods ran an odd number
 * of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockDrift {

    /**
     * Starts at 0 as an int field default; every constant XOR-ed in here is below 0x80, so the
     * value always stays within 0 to 0x7f.
     */
    private int checksum;

    /**
     * Static, so it cannot touch checksum; args is never read and may be null or empty.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped1() {
        // Applied before the throw, so the change persists even though the method never returns
        // normally; calling throwWrapped1 twice XORs 0x20 twice and leaves checksum where it
        // began.
        this.checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wraps the checked Exception as the cause of an unchecked RuntimeException, so the
            // method needs no throws clause; callers get a RuntimeException whose getCause()
            // carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        this.checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock1() {
        this.checksum ^= 0x57;
        // The only saved reading; each branch test below calls currentTimeMillis again, so the two
        // comparisons look at two different later instants rather than one.
        long start = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is reset, which is the only way
        // this first branch is taken. Trace with start 1000: a re-read of 1000 falls to the
        // equality test, which reads again; 1000 there prints "Time stood still!", while 1001
        // falls through to the forward message.
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDate1() {
        this.checksum ^= 0x07;
        // Each call builds a new Date holding the time of construction, so two calls return
        // distinct objects.
        return new Date();
    }

    void checkClock2() {
        // Same constant 0x5f as getDate5, so one call to each leaves checksum unchanged.
        this.checksum ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped3() {
        this.checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date getDate2() {
        this.checksum ^= 0x03;
        return new Date();
    }

    void checkClock3() {
        this.checksum ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        this.checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        this.checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        this.checksum ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock5() {
        this.checksum ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        this.checksum ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped6() {
        this.checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock7() {
        this.checksum ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped7() {
        this.checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock8() {
        this.checksum ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock9() {
        this.checksum ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped8() {
        this.checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate3() {
        this.checksum ^= 0x08;
        return new Date();
    }

    void throwWrapped9() {
        this.checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date getDate4() {
        // 0x32 is also checkClock5's constant; those two calls cancel, e.g. 0x00 ^ 0x32 ^ 0x32 =
        // 0x00.
        this.checksum ^= 0x32;
        return new Date();
    }

    Date getDate5() {
        this.checksum ^= 0x5f;
        return new Date();
    }

    void throwWrapped10() {
        this.checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock10() {
        this.checksum ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        this.checksum ^= 0x60;
        // The loop has an empty body, so its only effect is ten increments of a local; the XOR
        // above is the method's only lasting change.
        for (int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        this.checksum ^= 0x1d;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        this.checksum ^= 0x30;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop4() {
        this.checksum ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        this.checksum ^= 0x28;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop6() {
        this.checksum ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        // Shares 0x19 with checkClock3: starting from 0x20, spinLoop7 gives 0x39 and checkClock3
        // brings it back to 0x20.
        this.checksum ^= 0x19;
        for (int i = 0; i < 10; i++);
    }
}
