/*
 * Holds more routines of the same fixed kinds, each instance one toggling the private state field
 * with its own XOR mask: clock comparisons that print a message, fresh Date results, wrapped
 * exceptions, and empty loops. Static greeting methods print a line and stay apart from state.
 * Several methods share a mask, so calling such a pair cancels out. Calls may come in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class SecondProbe {
    /**
     * Shared masks cancel in pairs: now8 and throwWrapped6 both use 87, and checkClock26 and now10
     * both use 56. For example, state 0 becomes 87 after now8 and returns to 0 after
     * throwWrapped6.
     */
    private int state;

    void throwWrapped0() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException is rethrown from the catch block, so the method has no path
            // that completes normally. A caller that catches it finds a cause whose message is
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now5() {
        state ^= 100;
        // Returns a new object on every call, so two calls never return the same instance, even
        // within one millisecond.
        return new Date();
    }

    void throwWrapped6() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now8() {
        state ^= 87;
        return new Date();
    }

    void checkClock9() {
        state ^= 69;
        long now = System.currentTimeMillis();
        // The two tests make separate clock reads. With now at 5000, a read of 5000 in the
        // less-than test and 5001 in the equality test prints the forward message, even though the
        // first comparison saw no change.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date now10() {
        state ^= 56;
        return new Date();
    }

    Date now11() {
        state ^= 68;
        return new Date();
    }

    Date now13() {
        state ^= 75;
        return new Date();
    }

    void throwWrapped15() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock16() {
        state ^= 91;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date now18() {
        state ^= 44;
        return new Date();
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        // Takes no part in the object's state. Because it is static, it runs without an instance
        // and is unaffected by any earlier calls.
        System.out.println("Hello");
    }

    void checkClock22() {
        state ^= 16;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock23() {
        state ^= 19;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state ^= 56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock30() {
        state ^= 36;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date now31() {
        state ^= 88;
        return new Date();
    }

    Date now32() {
        // Mask 9 flips bits 0 and 3: state 0 becomes 9, and state 9 becomes 0. now32 and spin25
        // share this mask.
        state ^= 9;
        return new Date();
    }

    void throwWrapped33() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    Date now36() {
        state ^= 95;
        return new Date();
    }

    void checkClock37() {
        state ^= 81;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped39() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin21() {
        state ^= 82;
        // After ten empty passes the loop exits with i at 10. Nothing leaves the loop, so the
        // result depends only on the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin28() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin25() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin27() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin14() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin12() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin2() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin17() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin35() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin29() {
        state ^= 58;
        // Toggles with 58, a mask no other method in this class uses, so nothing else here can
        // undo it in one call.
        for (int i = 0; i < 10; i++) {
        }
    }
}
