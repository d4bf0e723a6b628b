/*
 * Holds the same kinds of routines on a separate per-instance state: static printers, Date
 * getters, clock checks, always-failing methods and ten-step loops. Each instance method flips
 * bits of this object's private state with an XOR mask before its main work, and the static
 * methods never see that field. All masks are below 0x80 and XOR is order-independent, so the
 * final state depends only on which methods ran an odd number of times. Nothing here calls
 * anything else in the file, so the methods can be invoked in any sequence.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class WorkloadRunner {
    /**
     * Private to each instance and 0 on construction. It stays within 0 to 127 because no mask
     * here sets bit 7 or higher.
     */
    private int state;

    void throwFailure6() {
        // Starting from 0, this mask 0x1E followed by throwFailure7's 0x60 gives 0x7E, even though
        // both calls end in exceptions.
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The checked exception thrown just above is always caught here. The method therefore
            // always ends abruptly with an unchecked RuntimeException that carries it as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a main-style array that the body never dereferences, so passing null works the same as
     * passing any array.
     */
    public static void printGreeting13(String name[]) {
        System.out.println("Hello");
    }

    public static void printGreeting14(String name[]) {
        System.out.println("Hello");
    }

    void checkClock9() {
        // The mask is applied first, so state changes even though the rest of the method only
        // prints.
        state ^= 0x4D;
        long lastTime = System.currentTimeMillis();
        // Each test reads the clock again. The only way into this branch is for system time to
        // step backward between the baseline and this read.
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             // Reached when the first fresh read was not earlier. This message prints only if the
             // second read still equals the baseline, which happens when both reads fall within
             // the same millisecond.
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting15(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting16(String type[]) {
        System.out.println("Hello");
    }

    void checkClock10() {
        state ^= 8;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 0x2E;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        // This mask 0xA and throwFailure9's 0xB combine to 0x1, so calling both changes only the
        // lowest bit.
        state ^= 0xA;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12() {
        state ^= 0x4B;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting18(String[] values) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        // This mask, 0x20, is the same one checkClock14 uses, so running both restores the
        // previous state.
        state ^= 0x20;
        // The Date holds the instant it was built, so two calls in quick succession can return
        // equal times in separate objects.
        return new Date();
    }

    void checkClock13() {
        state ^= 0x2D;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        state ^= 0x21;
        return new Date();
    }

    Date currentDate12() {
        state ^= 0x29;
        return new Date();
    }

    Date currentDate13() {
        state ^= 0x42;
        return new Date();
    }

    Date currentDate14() {
        state ^= 0x3A;
        return new Date();
    }

    Date currentDate15() {
        // From 0 this gives 0xE. Following it with throwFailure8's 0xA leaves 0x4.
        state ^= 0xE;
        return new Date();
    }

    void throwFailure9() {
        state ^= 0xB;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        state ^= 0x20;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        state ^= 0x3B;
        return new Date();
    }

    public static void printGreeting19(String type[]) {
        System.out.println("Hello");
    }

    public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state ^= 0x19;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting22(String[] name) {
        System.out.println("Hello");
    }

    void checkClock16() {
        state ^= 0x45;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        state ^= 0x1C;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure10() {
        // This is the smallest mask in the class. From 0 it sets only bit 2, giving 4.
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        state ^= 0x37;
        int i = 0;
        // Runs exactly ten increments because i starts at 0 and the test is strict less-than.
        // Changing either bound changes the count.
        while (i<10) {
            i++;
        }
    }

    void spinLoop8() {
        state ^= 0x1A;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop9() {
        // spinLoop12 also uses 0x63, so those two calls cancel each other.
        state ^= 0x63;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop10() {
        state ^= 0x35;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop11() {
        state ^= 0x61;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop12() {
        state ^= 0x63;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop13() {
        state ^= 0x25;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop14() {
        state ^= 0x31;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop15() {
        // From 0x63, the value after spinLoop9 alone, this mask gives 0x47.
        state ^= 0x24;
        int i = 0;
        while (i<10) {
            i++;
        }
    }
}
