/*
 * Holds the same kinds of fixed actions as the other classes in this package, each instance method
 * first changing this class's own mutationState by XOR with a constant. Instances keep separate
 * fields, and none of the classes calls another, so a call here never affects the value held by
 * another object. The static printers need no instance and only write "Hello". Throwing methods
 * always end with an exception, so a caller that needs to keep running must catch RuntimeException
 * around them.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/*
 * Filler methods that only toggle mutationState, print fixed messages or return the current date.
 */
public class DecoySecondary
{
    /**
     * Starts at 0, and every constant used on it lies between 9 and 97, so the value always stays
     * within 0 to 127. Any method called an even number of times contributes nothing to the final
     * value.
     */
    private int mutationState;

    /**
     * Always ends in a RuntimeException that wraps an Exception with message "Failed". The field
     * is already flipped by 87 when the exception leaves.
     */
    void throwWrappedFailure1(  )
    {
        // Example: from 0 this gives 87; a following getCurrentDate1 makes it 87 ^ 96 = 55.
        this.mutationState = (this.mutationState ^ 87);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly built Date holding the current time in milliseconds. Its constant 96 is
     * shared with getCurrentDate4, so one call to each cancels out.
     */
    Date getCurrentDate1(  )
    {
        this.mutationState = (this.mutationState ^ 96);
        return new Date();
    }

    void throwWrappedFailure2(  )
    {
        this.mutationState = (this.mutationState ^ 39);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock into t1, then tests a second reading for going backwards and a third for
     * equality; any case that fails both prints the forward message.
     */
    void checkTimeDirection1(  )
    {
        this.mutationState = (this.mutationState ^ 59);
        long t1 = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set back between reads, which is the only
        // way this branch runs.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3(  )
    {
        this.mutationState = (this.mutationState ^ 66);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection2(  )
    {
        this.mutationState = (this.mutationState ^ 49);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static with an unused args array, so it prints the same line whatever is passed, null
     * included.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection3(  )
    {
        this.mutationState = (this.mutationState ^ 82);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure4(  )
    {
        this.mutationState = (this.mutationState ^ 83);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection4(  )
    {
        this.mutationState = (this.mutationState ^ 12);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 30 is shared with getCurrentDate2: a call to each, in either order, leaves the
     * field as it was, even though this one ends by throwing.
     */
    void throwWrappedFailure5(  )
    {
        this.mutationState = (this.mutationState ^ 30);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked Exception is caught at once and rethrown unchecked, which is why the
            // method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate8(  )
    {
        this.mutationState = (this.mutationState ^ 10);
        return new Date();
    }

    void checkTimeDirection5(  )
    {
        this.mutationState = (this.mutationState ^ 89);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 80, as does checkTimeDirection9; calling both leaves mutationState unchanged.
     */
    void checkTimeDirection6(  )
    {
        this.mutationState = (this.mutationState ^ 80);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2(  )
    {
        this.mutationState = (this.mutationState ^ 30);
        return new Date();
    }

    void checkTimeDirection7(  )
    {
        this.mutationState = (this.mutationState ^ 15);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4(  )
    {
        this.mutationState = (this.mutationState ^ 96);
        return new Date();
    }

    Date getCurrentDate5(  )
    {
        this.mutationState = (this.mutationState ^ 75);
        return new Date();
    }

    Date getCurrentDate6(  )
    {
        this.mutationState = (this.mutationState ^ 68);
        return new Date();
    }

    Date getCurrentDate7(  )
    {
        this.mutationState = (this.mutationState ^ 97);
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate3(  )
    {
        this.mutationState = (this.mutationState ^ 9);
        return new Date();
    }

    void checkTimeDirection8(  )
    {
        this.mutationState = (this.mutationState ^ 22);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate9(  )
    {
        this.mutationState = (this.mutationState ^ 59);
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0 this gives 35, and a second call restores 0.
     */
    Date getCurrentDate10(  )
    {
        this.mutationState = (this.mutationState ^ 35);
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6(  )
    {
        this.mutationState = (this.mutationState ^ 58);
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate11(  )
    {
        this.mutationState = (this.mutationState ^ 56);
        return new Date();
    }

    void checkTimeDirection9(  )
    {
        this.mutationState = (this.mutationState ^ 80);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR is the only lasting effect; the counting loop has an empty body and returns after
     * ten passes.
     */
    void spinLoop1(  )
    {
        this.mutationState = (this.mutationState ^ 53);
        // i lives only inside the loop, so nothing from it reaches the field or the caller.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2(  )
    {
        this.mutationState = (this.mutationState ^ 62);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3(  )
    {
        this.mutationState = (this.mutationState ^ 83);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4(  )
    {
        this.mutationState = (this.mutationState ^ 17);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5(  )
    {
        this.mutationState = (this.mutationState ^ 29);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6(  )
    {
        this.mutationState = (this.mutationState ^ 47);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7(  )
    {
        this.mutationState = (this.mutationState ^ 25);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: 0 ^ 26 = 26, and calling it again gives 26 ^ 26 = 0.
     */
    void spinLoop8(  )
    {
        this.mutationState = (this.mutationState ^ 26);
        for (int i = 0; i < 10; i++) {
        }
    }

}
