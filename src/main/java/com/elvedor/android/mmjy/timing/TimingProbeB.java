/*
 * Like its sibling class, this class pairs each instance method with a fixed XOR mask that flips
 * bits of a private state field before it does one small job. The jobs are: returning a fresh
 * Date, printing which way the wall clock moved between successive readings, throwing a wrapped
 * failure, or looping ten empty times. The many static greeting methods only print and leave state
 * alone. Calls may come in any order, since each method reads nothing that another writes except
 * state, and state is only ever XORed.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingProbeB {

    /**
     * Begins at 0 and is only ever toggled. For example, currentDate0 then currentDate2 gives 0x29
     * ^ 0x3b = 0x12, and repeating both returns it to 0.
     */
    private int state;

    /**
     * Builds a new Date at call time, so two calls in the same millisecond may return equal but
     * distinct objects.
     */
    Date currentDate0() {
        state ^= 0x29;
        
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x3b;
        
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x7;
        
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x5d;
        
        return new Date();
    }

    /**
     * Static and independent of any instance. It ignores args and prints the same line whatever is
     * passed, including null.
     */
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x38;
        
        return new Date();
    }

    /**
     * The first reading is kept in currentTime. The if and else-if each take a new reading, so a
     * clock that ticks between the second and third calls falls through to the forward message.
     * Readings 5000, 5000, 5000 print that time stood still.
     */
    void checkTimeDirection7() {
        state ^= 0x60;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The XOR is applied first, and the checked Exception is wrapped so callers see
     * only an unchecked RuntimeException whose cause carries the message "Failed".
     */
    void throwFailure9() {
        state ^= 0x4a;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection13() {
        state ^= 0x52;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection14() {
        // Mask 0x8 is also used by checkTimeDirection20, so a call to each leaves state unchanged.
        state ^= 0x8;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection15() {
        // Shares mask 0x1 with spinLoop11, so these two methods cancel each other's effect on
        // state.
        state ^= 0x1;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        state ^= 0x42;
        
        return new Date();
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection20() {
        state ^= 0x8;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        state ^= 0x3d;
        
        return new Date();
    }

    void throwFailure23() {
        state ^= 0x4e;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure24() {
        state ^= 0x41;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate25() {
        state ^= 0x2;
        
        return new Date();
    }

    void checkTimeDirection26() {
        // Same 0x29 mask as currentDate0, so one call of each restores state even though the two
        // methods do different work.
        state ^= 0x29;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection28() {
        state ^= 0x4f;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection30() {
        state ^= 0x45;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate31() {
        state ^= 0x26;
        
        return new Date();
    }

    Date currentDate33() {
        state ^= 0x36;
        
        return new Date();
    }

    void throwFailure34() {
        state ^= 0x24;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection35() {
        state ^= 0x16;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate36() {
        state ^= 0x10;
        
        return new Date();
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop11() {
        // Ten iterations with an empty body. Nothing escapes the loop, so the XOR is the method's
        // only lasting effect.
        state ^= 0x1;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop37() {
        state ^= 0x1f;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop1() {
        state ^= 0x33;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop29() {
        state ^= 0x47;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop32() {
        // Uses 0x5d, the mask of currentDate4, so pairing these calls cancels their effect on
        // state.
        state ^= 0x5d;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop8() {
        state ^= 0x6;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop27() {
        // The final mask in the class. As with every other toggle, applying it an even number of
        // times leaves state where it started.
        state ^= 0x11;
        
        for (int i=0; i<10; i++) {}
    }
}
