/*
 * Holds a private int that nearly every instance method flips by XOR with its own fixed constant,
 * next to methods that return fresh Date objects, compare two clock readings and print the result,
 * always throw, run empty ten-step loops, or print a greeting. The methods share no data except
 * that int: no method takes arguments, and none reads another's result, so they can be called in
 * any order. Because XOR undoes itself, the int's value after any series of calls depends only on
 * which constants were applied an odd number of times, not on their order. The static main
 * variants touch no instance state.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeChecker2 {
    // Toggled by most methods, never read.
    private int state;

    /**
     * Returns a new Date made at the moment of the call; nothing is cached, so two calls give two
     * separate objects. The XOR runs first, so the field changes even if the caller drops the
     * result.
     */
    Date getCurrentDate(){
        state ^= 0x26;
        return new Date();
    }

    /**
     * Flips the same bits as getNowDate (both use 0x15): starting from 0, calling getStartDate
     * gives 0x15 and then getNowDate gives 0 again.
     */
    Date getStartDate(){
        state ^= 0x15;
        return new Date();
    }

    /**
     * Same as the other date getters: only the XOR constant differs, and the returned Date always
     * holds the current time.
     */
    Date getEndDate(){
        state ^= 0x33;
        return new Date();
    }

    /**
     * Returns the current time like the other getters; the field changes before the Date is built.
     */
    Date getTodayDate(){
        state ^= 0x14;
        return new Date();
    }

    /**
     * Pairs with getStartDate as shown above: an even number of calls to these two, mixed in any
     * way, leaves the field as it was.
     */
    Date getNowDate(){
        state ^= 0x15;
        return new Date();
    }


    /**
     * Only this method has the signature the JVM uses as a program entry point; it ignores args,
     * and a null args array does not matter here.
     */
    public static void main(String[] args){
        System.out.println("Hello");
    }

    /**
     * An ordinary static method despite the name, so it runs only when called directly; it prints
     * the same line as main.
     */
    public static void main2(String[] args){
        System.out.println("Hello");
    }

    public static void main3(String[] args){
        System.out.println("Hello");
    }

    /**
     * Takes a first clock reading, then reads the wall clock again for each comparison, so the two
     * tests can see different later readings.
     */
    void checkClock(){
        state ^= 0x3d;
        long time = System.currentTimeMillis();
        // The later reading can be smaller only if the system clock is set back in between; if it
        // is not smaller, the else-if takes a third reading, and "stood still" prints only when
        // that one still equals time, for example when both land in the same millisecond.
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            // Reached when the third reading is later than time, or when the clock moves back
            // between the checks so that the third reading falls below time after the second did
            // not.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main4(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same steps as checkClock, so the same three outcomes apply; only the XOR constant differs.
     */
    void checkClockTwo(){
        state ^= 0x33;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main5(String[] args){
        System.out.println("Hello");
    }

    void checkClockThree(){
        state ^= 0x21;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main6(String[] args){
        System.out.println("Hello");
    }

    void checkClockFour(){
        state ^= 0x55;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main7(String[] args){
        System.out.println("Hello");
    }

    void checkClockFive(){
        state ^= 0x1d;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main8(String[] args){
        System.out.println("Hello");
    }

    void checkClockSix(){
        state ^= 0x49;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main9(String[] args){
        System.out.println("Hello");
    }

    void checkClockSeven(){
        state ^= 0x5c;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockEight and getEndDate both XOR 0x33, so one call to each cancels out.
     */
    void checkClockEight(){
        state ^= 0x37;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine(){
        state ^= 0x50;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it builds a checked Exception, throws it, catches it and rethrows it
     * wrapped in a RuntimeException whose cause is that exception, which is why no throws clause
     * is needed.
     */
    void throwFailure() {
        // The XOR runs before the throw and is not rolled back, so the field stays changed even
        // though the call fails.
        state ^= 0x40;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        state ^= 0x22;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        state ^= 9;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        state ^= 0x46;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        // Uses 0x40 like throwFailure, so calling both, with each call caught, restores the field.
        state ^= 0x40;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        state ^= 0x24;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        state ^= 0x1d;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        state ^= 0x5f;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        state ^= 0x1c;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockTen(){
        state ^= 0x5e;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The loop body is empty and i is local, so ten steps leave nothing behind; only the XOR
     * changes state.
     */
    void spinLoop(){
        state ^= 0x42;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopTwo(){
        state ^= 0x29;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopThree(){
        state ^= 0x1e;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopFour(){
        state ^= 5;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopFive(){
        state ^= 3;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopSix(){
        state ^= 0x11;
        for(int i=0; i < 10; i++) {
        }
    }

    /**
     * Ends the class: like the other spin loops, it changes only the field.
     */
    void spinLoopSeven(){
        state ^= 0x57;
        for(int i=0; i < 10; i++) {
        }
    }
}
