/*
 * A plain class with no Android dependencies that repeats the activity's helper patterns over its
 * own checksum field. Its package-private methods XOR a constant into checksum and then return a
 * new Date, run the three-way currentTimeMillis comparison, spin an empty loop, or always throw a
 * RuntimeException that wraps a checked Exception. Each instance starts its own field at 0, and
 * the order of calls does not change the final value. The public static greet methods ignore their
 * arguments and print one line.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingHelper {
	/**
	 * Separate from the activity's field of the same name. For example, one fetchDate call on a
	 * new helper leaves 0x61, and a second call brings it back to 0.
	 */
	private int checksum;

   java.util.Date snapDate() { checksum ^= 0x20; return new Date(); }
/**
 * Always throws, after applying 0x51. The wrapping lets a checked Exception leave a method with no
 * throws clause.
 */
void failRun() { checksum ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void greetHost(String[] args) { System.out.println("Hello"); }
   java.util.Date readDate() { checksum ^= 0x57; return new Date(); }
/**
 * Compares a first reading with two later ones. The first branch can only run if system time is
 * set back between reads; the second runs when both reads fall in the same millisecond.
 */
void checkDelta(){
    checksum ^= 0x2b;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
void signalErr() { checksum ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void greetBuddy(String[] args) { System.out.println("Hello"); }
   /**
    * 0x61 here matches nowDate in the activity, but each class changes only its own field.
    */
   java.util.Date fetchDate() { checksum ^= 0x61; return new Date(); }
public static void greetMate(String[] args) { System.out.println("Hello"); }
public static void greetFriend(String[] args) { System.out.println("Hello"); }
void scanClock(){
  checksum ^= 0x63;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
public static void greetVisitor(String[] args) { System.out.println("Hello"); }
void timeTrace(){
  checksum ^= 0x37;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
/**
 * Uses 0x23 like the activity's onCreate and clockTick, yet it changes this object's checksum, so
 * they never cancel across classes.
 */
void tickProbe(){
  checksum ^= 0x23;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
   java.util.Date probeDate() { checksum ^= 0x42; return new Date(); }
void watchClock(){
  checksum ^= 0x5c;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
/**
 * Applies 8, a single bit; a second call clears it again.
 */
void clockGuard(){
  checksum ^= 8;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
   /**
    * Shares 0x4f with faultPath, so one call of each restores checksum even though faultPath
    * throws.
    */
   java.util.Date captureTime() { checksum ^= 0x4f; return new Date(); }
public static void greetStranger(String[] args) { System.out.println("Hello"); }
public static void greetCrew(String[] args) { System.out.println("Hello"); }
   /**
    * Shares 0x4b with signalErr.
    */
   java.util.Date dateOfDay() { checksum ^= 0x4b; return new Date(); }
   java.util.Date queryDate() { checksum ^= 0x2e; return new Date(); }
void gapCheck(){
  checksum ^= 0x58;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
/**
 * Applies 0x3b and then always throws, so a caller that catches the exception still sees the
 * changed checksum.
 */
void breakRun() { checksum ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void greetTeam(String[] args) { System.out.println("Hello"); }
void faultPath() { checksum ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void errorRun() { checksum ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void bailOut() { checksum ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void stopFault() { checksum ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void throwAlarm() { checksum ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void clockWatch(){
  checksum ^= 0x31;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
/**
 * The loop body is empty; only the 0x49 XOR lasts.
 */
void pollLoop() { checksum ^= 0x49; for( int i = 0; i < 10; i++){ } }
void drainLoop() { checksum ^= 0x5b; for( int i = 0; i < 10; i++){ } }
void holdLoop() { checksum ^= 0x14; for( int i = 0; i < 10; i++){ } }
void stepLoop() { checksum ^= 0x17; for( int i = 0; i < 10; i++){ } }
/**
 * Shares 0x40 with runLoop, so the two cancel.
 */
void pumpLoop() { checksum ^= 0x40; for( int i = 0; i < 10; i++){ } }
void spinRound() { checksum ^= 0x27; for( int i = 0; i < 10; i++){ } }
void hopLoop() { checksum ^= 0x3c; for( int i = 0; i < 10; i++){ } }
void runLoop() { checksum ^= 0x40; for( int i = 0; i < 10; i++){ } }
/**
 * Uses 0x45; for example, on a checksum of 0 this leaves 0x45, and calling it again returns 0.
 */
void wrapLoop() { checksum ^= 0x45; for( int i = 0; i < 10; i++){ } }
}
