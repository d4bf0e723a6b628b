package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DummyTaskBeta {
    /**
     * Defaults to 0. For example, returnDate5 then returnDate28 makes it 0x0C ^ 0x08 = 0x04, and
     * calling returnDate5 again gives 0x08.
     */
    private int mixValue;

    void throwFailure0() {
        // Applied first, so a caller that catches the exception still finds the field changed.
        mixValue ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here. The try block throws unconditionally, the catch wraps that
            // exception, and the RuntimeException, whose cause has the message "Failed",
            // propagates to the caller.
            throw new RuntimeException(e);
        }
    }
    void throwFailure1() {
        mixValue ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of any instance. It prints the line once per call, whatever args
     * contains.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure3() {
        mixValue ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock4() {
        mixValue ^= 0x02;
        // Start time for the comparisons below. Each condition reads the clock again rather than
        // reusing one value.
        long start = System.currentTimeMillis();
        // True only if the wall clock was moved backward after start was taken, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is later than start. It is also reached when that read
            // is earlier than start even though the first read was not, because the two conditions
            // use separate reads.
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate5() {
        mixValue ^= 0x0C;
        return new Date();
    }
    void checkClock6() {
        // The constant 0x57 is also spinLoop26's, so those two calls together cancel.
        mixValue ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock10() {
        mixValue ^= 0x2A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    void checkClock13() {
        mixValue ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate14() {
        mixValue ^= 0x56;
        return new Date();
    }
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }
    void checkClock16() {
        mixValue ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock18() {
        mixValue ^= 0x2B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }
    void checkClock21() {
        mixValue ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure22() {
        mixValue ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock23() {
        mixValue ^= 0x05;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock24() {
        mixValue ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock25() {
        mixValue ^= 0x1D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop26() {
        mixValue ^= 0x57;
        // With no loop body, the method returns after ten increments of i. The XOR is its only
        // effect.
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop27() {
        mixValue ^= 0x36;
        for (int i=0; i<10; i++) {
        }
    }
    Date returnDate28() {
        mixValue ^= 0x08;
        return new Date();
    }
    void checkClock29() {
        mixValue ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }
    Date returnDate33() {
        // returnDate33, returnDate38 and returnDate39 use 0x32, 0x31 and 0x30. Applying all three
        // gives 0x32 ^ 0x31 ^ 0x30 = 0x33, and applying any one of them twice removes it again.
        mixValue ^= 0x32;
        return new Date();
    }
    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }
    void checkClock35() {
        mixValue ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }
    void checkClock37() {
        mixValue ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate38() {
        mixValue ^= 0x31;
        return new Date();
    }
    Date returnDate39() {
        mixValue ^= 0x30;
        return new Date();
    }
    void spinLoop7() {
        mixValue ^= 0x28;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop9() {
        mixValue ^= 0x0D;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop17() {
        // The constant 0x4C matches spinLoop14 in DummyTaskAlpha, but each class XORs its own
        // field, so the two never interact.
        mixValue ^= 0x4C;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop8() {
        mixValue ^= 0x1C;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop19() {
        mixValue ^= 0x43;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop12() {
        // Ends like the other loops with no value returned. The field change is the only state
        // left behind.
        mixValue ^= 0x0F;
        for (int i=0; i<10; i++) {
        }
    }
}
