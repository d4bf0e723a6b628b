/*
 * Consists of instance methods that each XOR a shared private int with a method-specific constant
 * and then either return a new Date, throw a RuntimeException wrapping a checked Exception,
 * compare clock readings and print the result, or run an empty ten-step loop. Static methods print
 * a fixed greeting and share nothing with the instance. State flows only inward: it is written by
 * every instance method and read by none, so only the order-free parity of XOR steps decides its
 * value.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TaskRunner {

    /**
     * Int field, 0 at construction; each instance method flips the bits of its own constant.
     * Example: makeDate14 and checkClock21 both use 0x06, so calling both returns state to where
     * it started.
     */
    private int state;

    Date makeDate14() {
        // The XOR happens before the Date is built, so the state change takes effect whether or
        // not the caller keeps the result.
        state ^= 0x06;
        return new Date();
    }

    void throwFailure21() {
        // Toggles state first, since the throw below ends the method on every call.
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so this method compiles
            // without a throws clause; getCause on the thrown object gives back the "Failed"
            // Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args and state; safe to call before any instance exists.
     */
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate15() {
        state ^= 0x3f;
        return new Date();
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure22() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate16() {
        state ^= 0x5d;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure23() {
        state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        // State is toggled before any clock read, so the clock result never affects state.
        state ^= 0x64;
        // Saved once; the two tests below each take a new reading instead of reusing this one.
        // Example: 5000 saved, 5000 then 5001 read, prints "moving forward" though the first
        // comparison saw no change.
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate17() {
        state ^= 0x3d;
        return new Date();
    }

    void throwFailure24() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock20() {
        // 0x22 is also used by checkClock24, so calling these two together cancels out, while one
        // call alone leaves bits 0x22 flipped.
        state ^= 0x22;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure25() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock21() {
        state ^= 0x06;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock22() {
        state ^= 0x10;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock23() {
        state ^= 0x2d;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate18() {
        state ^= 0x23;
        return new Date();
    }

    Date makeDate19() {
        state ^= 0x48;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure26() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock24() {
        state ^= 0x22;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate20() {
        state ^= 0x15;
        return new Date();
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        state ^= 0x57;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate21() {
        state ^= 0x2d;
        return new Date();
    }

    Date makeDate22() {
        state ^= 0x3e;
        return new Date();
    }

    void checkClock26() {
        state ^= 0x4d;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure27() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate23() {
        state ^= 0x1a;
        return new Date();
    }

    void checkClock27() {
        state ^= 0x4e;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock28() {
        state ^= 0x49;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop15() {
        state ^= 0x37;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop16() {
        state ^= 0x16;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop17() {
        state ^= 0x1c;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop18() {
        state ^= 0x04;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop19() {
        // The empty loop leaves nothing behind; its only lasting effect is toggling bits 0x51 of
        // state.
        state ^= 0x51;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

}
