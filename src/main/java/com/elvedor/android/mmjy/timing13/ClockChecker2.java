/*
 * Each instance method first toggles bits of the private int state with its own fixed XOR mask,
 * then does one small action: it returns a Date for the current moment, throws a RuntimeException
 * that wraps a checked Exception, prints one of three lines chosen from System.currentTimeMillis
 * readings, or runs an empty ten-step loop. The static greet methods only print Hello. No call
 * order is required, because XOR is commutative and undoes itself; state ends up as the XOR of the
 * masks of every method that ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockChecker2{
	/**
	 * Starts at 0, the int field default, and changes only through ^=, so its value reflects which
	 * methods ran an odd number of times, not the order they ran in.
	 */
	private int state;
    Date takeTimestamp(){
        // 0x23 toggles bits 0, 1 and 5; from 0 one call leaves 0x23 and a second call restores 0.
        state ^= 0x23;
        // Two calls in the same millisecond give Date objects that are equal but distinct.
        return new Date();
    }
    void throwWrapped(){
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        state ^= 0x36;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping lets the checked Exception escape without a throws clause; callers receive
            // a RuntimeException whose getCause() is the Exception carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so any value including null is accepted.
     */
    public static void greet(String[] args){
        System.out.println("Hello");
    }

    void checkClockOne(){
        state ^= 0x26;
        // Read once as the reference; each test below makes its own fresh clock call, so up to
        // three separate readings take part.
        final long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this holds only if the system time was set
        // back between the two reads.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            // Needs the second read to be no earlier and a separate third read to equal startTime,
            // e.g. reads of 5000, 5000 and 5000.
            System.out.println("Time stood still!");
        }else{
            // Any third read that differs lands here: reads 5000, 5000 and 5001 pass the first
            // test, fail equality and print this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo(){
        // 0x1c toggles bits 2 to 4.
        state ^= 0x1c;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date takeTimestampTwo(){
        state ^= 0x31;
        return new Date();
    }
    Date takeTimestampThree(){
        // Paired with takeTimestampTwo, 0x31 ^ 0x33 = 0x02, so running both toggles only bit 1.
        state ^= 0x33;
        return new Date();
    }

    void checkClockThree(){
        state ^= 0x53;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwo(String[] args){
        System.out.println("Hello");
    }
    public static void greetThree(String[] args){
        System.out.println("Hello");
    }

    void checkClockFour(){
        state ^= 0x22;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFive(){
        state ^= 0x60;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args){
        System.out.println("Hello");
    }
    Date takeTimestampFour(){
        // Mask 9 toggles bits 0 and 3; spinIdleFive uses the same mask, so calling both leaves
        // state unchanged.
        state ^= 9;
        return new Date();
    }
    Date takeTimestampFive(){
        state ^= 0x59;
        return new Date();
    }

    void checkClockSix(){
        state ^= 0x11;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven(){
        state ^= 0x1d;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date takeTimestampSix(){
        state ^= 0x2c;
        return new Date();
    }
    void throwWrapped2(){
        state ^= 0x5e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date takeTimestampSeven(){
        state ^= 0x5c;
        return new Date();
    }

    public static void greetFive(String[] args){
        System.out.println("Hello");
    }

    void checkClockEight(){
        state ^= 0x15;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args){
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args){
        System.out.println("Hello");
    }
    void throwWrapped3(){
        state ^= 0x2f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockNine(){
        state ^= 0x10;
        final long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date takeTimestampEight(){
        // 0x53 is also checkClockThree's mask, so one call of each cancels out.
        state ^= 0x53;
        return new Date();
    }

    public static void greetEight(String[] args){
        System.out.println("Hello");
    }
    void throwWrapped4(){
        state ^= 0x2e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void spinIdleOne(){
        state ^= 0x62;
        // i is local and the body is empty, so after ten iterations the only lasting effect is the
        // 0x62 toggle.
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleTwo(){
        state ^= 0x2b;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleThree(){
        state ^= 0x1d;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleFour(){
        state ^= 5;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleFive(){
        state ^= 9;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleSix(){
        // 0x2e matches throwWrapped4, whose toggle also persists despite its throw, so one call of
        // each restores state.
        state ^= 0x2e;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleSeven(){
        state ^= 0x48;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleEight(){
        state ^= 0x1f;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleNine(){
        state ^= 0x54;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleTen(){
        state ^= 0x4f;
        for(int i=0; i<10; i++){
        }
    }
    void spinIdleEleven(){
        // 0x16 toggles bits 1, 2 and 4; e.g. a state of 0x16 returns to 0.
        state ^= 0x16;
        for(int i=0; i<10; i++){
        }
    }
}
