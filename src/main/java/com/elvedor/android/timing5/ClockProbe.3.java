/*
 * Holds a private int that every instance helper changes by XOR with its own constant before doing
 * one fixed action. The actions are: take a clock reading and print how later readings compare
 * with it, return a new Date for the current instant, throw an unchecked exception, or run an
 * empty ten-step loop. The static print helpers ignore their arguments and print a greeting. No
 * helper calls another, so they can run in any order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe {
  /**
   * XOR is its own inverse, so the value after a sequence of calls depends only on which helpers
   * ran an odd number of times. Starting from 0, throwFailure then throwFailureAgain (each caught
   * by the caller) gives 0x38 ^ 0x48 = 0x70, and the reverse order also gives 0x70.
   */
  private int state;

void throwFailure(){
    // Runs before the throw, so it remains even though the method never returns normally.
    state^=0x38;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void checkClockOrder(){
	state^=0x35;
	long start = System.currentTimeMillis();
	// The first test uses a second clock read and the else-if a third, so start is compared
	// against two different instants. For start = 1000, reads of 1000 then 1000 print "Time stood
	// still!", while reads of 1000 then 1001 print the forward message.
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void throwFailureAgain(){
    state^=0x48;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
/**
 * Builds a new Date on each call, so two calls can return different instants. The XOR happens
 * first.
 */
Date getBeginDate() {
  state^=0x6;
  return new Date();
}
void checkClockStall(){
	state^=0x20;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
Date getStartDate() {
  state^=0x29;
  return new Date();
}
void checkClockJump(){
	state^=0x22;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
/**
 * args is never read, so any array or null is accepted.
 */
public static void printHelloFirst(String args[]) {
System.out.println("Hello");
}
public static void printHelloSecond(String args[]) {
System.out.println("Hello");
}
void checkClockSkew(){
	state^=0x18;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
Date getCreateDate() {
  state^=0x9;
  return new Date();
}
public static void printHelloThird(String args[]) {
System.out.println("Hello");
}
void throwFailureRetry(){
    // Like the other throwFailure helpers, this always exits with a RuntimeException whose cause
    // is an Exception carrying "Failed". Callers that need to continue must catch it.
    state^=0x1e;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
Date getLastDate() {
  state^=0x5;
  return new Date();
} 
void checkClockDelta(){
	state^=0x27;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
Date getPollDate() {
  state^=0x24;
  return new Date();
}
void checkClockRate(){
	state^=0x29;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void checkClockSync(){
	state^=0x1d;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void throwFailureNested(){
    state^=0x31;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
Date getSnapshotDate() {
  state^=0x4b;
  return new Date();
}
void checkClockShift(){
	state^=0x36;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
public static void printHelloFourth(String args[]) {
System.out.println("Hello");
}
public static void printHelloFifth(String args[]) {
System.out.println("Hello");
}
void throwFailureWrapped(){
    state^=0x14;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureChained(){
    state^=0x60;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureDeep(){
    state^=0x63;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureLate(){
    state^=0x4c;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureFinal(){
    state^=0x5f;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
Date getMarkDate() {
  state^=0x63;
  return new Date();
}
public static void printHelloEleventh(String args[]) {
System.out.println("Hello");
}
void throwFailureLater(){
    state^=0x41;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureShort(){
    state^=0x15;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureLong(){
    state^=0x29;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureQuick(){
    state^=0x2;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void spinWait(){
    state^=0x11;
    // The counter goes from 0 to 9 and the body is empty, so the XOR above is the method's only
    // lasting effect.
    for (int i=0; i<10; i++) {
    }
}
void spinWaitAgain(){
    state^=0x59;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitMid(){
    state^=0x25;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitShort(){
    state^=0x45;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitLong(){
    state^=0x1d;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitQuick(){
    state^=0x48;
    for (int i=0; i<10; i++) {
    }
}
}
