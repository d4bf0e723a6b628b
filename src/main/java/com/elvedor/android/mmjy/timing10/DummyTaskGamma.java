package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DummyTaskGamma {
    /**
     * Zero on construction. Several constants repeat; for example, returnDate4 and returnDate30
     * both use 0x07, so calling both restores the field's earlier value.
     */
    private int mixValue;

    void checkClock0() {
        // On a new instance this sets the field to 0x50. Calling checkClock7 next makes it 0x50 ^
        // 0x03 = 0x53.
        mixValue ^= 0x50;
        // Baseline for the checks below, each of which takes its own new reading.
        long start = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between reads can make this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second read equals start, meaning it fell in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached if a clock step made the second read earlier than start after the first
            // read was not.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure2() {
        // The constant 0x54 also appears in spinLoop24, so the two cancel.
        mixValue ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here. The checked Exception becomes the cause of a RuntimeException,
            // so no throws clause is needed, and callers never see a normal return.
            throw new RuntimeException(e);
        }
    }
    Date returnDate3() {
        mixValue ^= 0x45;
        // Returns a new Date holding the current time. The XOR has already been applied by then.
        return new Date();
    }
    Date returnDate4() {
        mixValue ^= 0x07;
        return new Date();
    }
    Date returnDate5() {
        mixValue ^= 0x16;
        return new Date();
    }
    Date returnDate6() {
        mixValue ^= 0x5C;
        return new Date();
    }
    void checkClock7() {
        mixValue ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop9() {
        mixValue ^= 0x46;
        for (int i=0; i<10; i++) {
        }
    }
    Date returnDate8() {
        mixValue ^= 0x51;
        return new Date();
    }
    void spinLoop1() {
        mixValue ^= 0x44;
        for (int i=0; i<10; i++) {
        }
    }
    void throwFailure11() {
        // Uses the same constant, 0x16, as returnDate5.
        mixValue ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop10() {
        // The constant 0x64 is shared with spinLoop35, so these two calls cancel.
        mixValue ^= 0x64;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop12() {
        mixValue ^= 0x12;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop13() {
        mixValue ^= 0x24;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop16() {
        mixValue ^= 0x5F;
        for (int i=0; i<10; i++) {
        }
    }
    void throwFailure14() {
        mixValue ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop15() {
        mixValue ^= 0x58;
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Static, so it prints once and leaves every instance unchanged. The output is the same for
     * any args, null included.
     */
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop18() {
        mixValue ^= 0x19;
        for (int i=0; i<10; i++) {
        }
    }
    void throwFailure19() {
        mixValue ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure20() {
        mixValue ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date returnDate21() {
        mixValue ^= 0x37;
        return new Date();
    }
    void checkClock22() {
        mixValue ^= 0x4F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop23() {
        mixValue ^= 0x2B;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop24() {
        mixValue ^= 0x54;
        for (int i=0; i<10; i++) {
        }
    }
    void throwFailure25() {
        mixValue ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock26() {
        mixValue ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate27() {
        mixValue ^= 0x2A;
        return new Date();
    }
    void throwFailure28() {
        // The constant 0x51 matches returnDate8, so a call here undoes that method's change even
        // though this one throws.
        mixValue ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock29() {
        mixValue ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate30() {
        mixValue ^= 0x07;
        return new Date();
    }
    void checkClock31() {
        mixValue ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock32() {
        mixValue ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock33() {
        mixValue ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate34() {
        mixValue ^= 0x2F;
        return new Date();
    }
    void spinLoop35() {
        mixValue ^= 0x64;
        for (int i=0; i<10; i++) {
        }
    }
    void throwFailure36() {
        mixValue ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop37() {
        mixValue ^= 0x1D;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClock38() {
        mixValue ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date returnDate39() {
        // The lowest constant in the class: 0x01 flips only the field's lowest bit, so two calls
        // restore it.
        mixValue ^= 0x01;
        return new Date();
    }
}
