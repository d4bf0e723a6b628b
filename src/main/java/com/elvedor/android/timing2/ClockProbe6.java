/*
 * Collects probe methods that each XOR a fixed constant into the instance's stateValue and then do
 * one thing: compare successive wall-clock readings and print a verdict, return a new Date, throw
 * a wrapped exception, or run an empty ten-step loop. The static sayHello variants print Hello and
 * never touch instance state. Because XOR commutes and undoes itself, stateValue after any
 * sequence of calls depends only on which methods ran an odd number of times, so no method needs
 * another to run first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0, the Java field default, and changes only by XOR, so running one method twice
     * restores it: two checkClockFirst calls give 0 ^ 49 = 49, then 49 ^ 49 = 0. Order does not
     * matter: checkClockFirst then currentDateFirst gives 49 ^ 10 = 59, and the reverse order
     * gives 59 too.
     */
    private int stateValue;

    /**
     * Static, so no instance is needed and stateValue is untouched; args is never dereferenced, so
     * null or an empty array prints the same line.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    void checkClockFirst() {
        stateValue ^= 49;
        // Baseline reading. Each branch test below makes its own new call instead of reusing one
        // value, so a single call can read the clock three times.
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            // System.currentTimeMillis follows the wall clock, so this prints only if the clock
            // was set back between the first and second reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // The test guarding this line compares time1 with a third read, not the second one
            // tested above. With millisecond resolution, back-to-back reads often match. But for
            // time1 = 1000, a second read of 1000 and a third of 1001 skip this line and print the
            // forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        stateValue ^= 81;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        stateValue ^= 24;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        stateValue ^= 10;
        return new Date();
    }

    public static void sayHelloAgain(String[] args){
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        stateValue ^= 79;
        return new Date();
    }

    Date currentDateThird() {
        stateValue ^= 11;
        return new Date();
    }

    Date currentDateFourth() {
        stateValue ^= 83;
        return new Date();
    }

    void throwFailureFirst() {
        // Runs before the throw, so stateValue changes even though the method never returns
        // normally; from 0 it becomes 66.
        stateValue ^= 66;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            // Wrapping the checked Exception means no throws clause is needed; callers get a
            // RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args){
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        stateValue ^= 94;
        return new Date();
    }

    void throwFailureSecond() {
        // 94 is also currentDateFifth's constant, so calling both on one instance leaves
        // stateValue unchanged: x ^ 94 ^ 94 = x.
        stateValue ^= 94;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args){
        System.out.println("Hello");
    }

    void throwFailureThird() {
        stateValue ^= 50;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        stateValue ^= 62;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        stateValue ^= 56;
        return new Date();
    }

    void throwFailureFifth() {
        stateValue ^= 2;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args){
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        stateValue ^= 50;
        return new Date();
    }

    void throwFailureSixth() {
        stateValue ^= 14;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth() {
        stateValue ^= 89;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        stateValue ^= 90;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEighth() {
        stateValue ^= 60;
        return new Date();
    }

    void throwFailureSeventh() {
        stateValue ^= 45;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        stateValue ^= 55;
        return new Date();
    }

    void throwFailureEighth() {
        stateValue ^= 35;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateTenth() {
        stateValue ^= 47;
        return new Date();
    }

    void throwFailureNinth() {
        stateValue ^= 11;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] args){
        System.out.println("Hello");
    }

    void spinLoopFirst() {
        stateValue ^= 51;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopSecond() {
        stateValue ^= 41;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopThird() {
        stateValue ^= 30;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopFourth() {
        stateValue ^= 69;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopFifth() {
        stateValue ^= 99;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopSixth() {
        stateValue ^= 40;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopSeventh() {
        stateValue ^= 67;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopEighth() {
        stateValue ^= 9;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopNinth() {
        stateValue ^= 26;
        // Always ten iterations, with i running from 0 to 9. The counter is local and the body
        // empty, so the XOR with 26 above is the only state this method changes.
        for(int i = 0; i < 10; i++){
        }
    }

}
