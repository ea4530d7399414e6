/*
 * Timer task for one game tick: while beginGame and adds hold, it plays either normal flight or,
 * once a crash sets boom_Flag, a falling animation. Normal flight moves the player and scrolls the
 * scenery, and it ends when balloon_Sprite touches a cloud or tree. It also recycles sprites that
 * left the left edge and scores the balloons that are touched. The fall drifts VariedX and VariedY
 * until gameOver, and every tick ends with mypaint whatever the state.
 */
package MelnoVio;

import java.util.TimerTask;

class GameAnimation extends TimerTask 
{
	GameCanvas lc;
	int count = 0;
	int scorecount = 0;
	boolean puk = false;
	

	public GameAnimation(GameCanvas lc) {
		this.lc = lc;

	}

	public void run() {
		if(lc.beginGame){
			if(lc.adds && !lc.boom_Flag){
				lc.Player_Sprite.nextFrame();
				if (lc.up) {
					lc.MoveUp();
					// Climbing cycles frameIndex through 0..4 and descending through 5..9; for
					// example 4 wraps to 0 and 9 wraps to 5.
					if (lc.frameIndex < 4) {
						lc.frameIndex = lc.frameIndex + 1;
					} else {
						lc.frameIndex = 0;
					}
				}

				else if (lc.down) {
					lc.MoveDown();
					if (lc.frameIndex < 9) {
						lc.frameIndex = lc.frameIndex + 1;
					} else {
						lc.frameIndex = 5;
					}
				}
		
				lc.MoveClouds();
		
				for (int i = 0; i < lc.maxCloud; i++) {
					if (lc.Clouds[i].Clouds_Sprite.collidesWith(lc.balloon_Sprite,
							(true))
							|| lc.Clouds[i].Trees_Sprite.collidesWith(lc.balloon_Sprite,
									(true)))
					{
						lc.boom_Flag = true;
						lc.frameIndex = 0;
					}
		
					// count1 is 1..4. Cloud 0 lands width/(2*count1) past the last cloud (80 px
					// wide with count1 4 gives 10 px), and the others land a full width past their
					// predecessor, which may already have moved this tick. The count2 step only
					// leaves count2 equal to count1.
					if (lc.Clouds[i].x < -lc.Clouds[i].Clouds_Sprite.getWidth()) {
	                 
		
						GameCanvas.count1 = lc.Clouds[i].random(1, 5);
	                 
						if (GameCanvas.count1 != GameCanvas.count2) {
							GameCanvas.count2=GameCanvas.count1;
						}
						if (i == 0) {
							lc.Clouds[i].x = (lc.Clouds[lc.maxCloud - 1].x)
									+ (lc.Clouds[i].Clouds_Sprite.getWidth() / ((2 * GameCanvas.count1)));
							System.out.println("Value of CloudX = " + lc.Clouds[i].x);
						} else if (i > 0) {
							lc.Clouds[i].x = lc.Clouds[i - 1].x
									+ lc.Clouds[i].Clouds_Sprite.getWidth();
						}
						System.out.println("Value of CloudX = " + lc.Clouds[i].x);
						// y is drawn from [height/5*count1, 50-displacement); the lower bound must
						// stay below the upper.
						lc.Clouds[i].y = ((lc.Clouds[i].random((lc.Clouds[i].Clouds_Sprite
								.getHeight() / 5)*GameCanvas.count1, 50 - GameCanvas.AdsHeightDisplacement
										)));
					}
					
		
					if (lc.Clouds[i].XTrees < -lc.Clouds[i].Trees_Sprite.getWidth()) {
						
							
							if (i == 0) {
								GameCanvas.count1 = lc.Clouds[i].random(1, 5);
								if (GameCanvas.count1 != GameCanvas.count2) {
									GameCanvas.count2=GameCanvas.count1;
								}
								lc.Clouds[i].XTrees = (lc.Clouds[lc.maxCloud - 1].XTrees)
										+ (lc.Clouds[i].Trees_Sprite.getWidth()*GameCanvas.count1);
							} else if (i > 0) {
								lc.Clouds[i].XTrees = lc.Clouds[i - 1].XTrees
										+ lc.Clouds[i].Trees_Sprite.getWidth();
							}
						
						// The tree's top is drawn within the height/count1 px just above
						// screenH-50+displacement; count1 is refreshed only for tree 0, so the
						// other trees reuse its last value.
						lc.Clouds[i].Ytrees = ((lc.Clouds[i].random(lc.screenH - 50+GameCanvas.AdsHeightDisplacement-(lc.Clouds[i].Trees_Sprite
								.getHeight()/GameCanvas.count1),lc.screenH - 50+GameCanvas.AdsHeightDisplacement)));
					}
				}
				
				for (int i = 0; i < lc.maxBallon; i++) {
					if (lc.balloon[i].x < -lc.balloon[i].Balloon_Sprite.getWidth()) {
						if(i==0)
						{
						// max_Value records the balloon this one was placed behind.
						lc.balloon[i].x = lc.balloon[lc.maxBallon - 1].x+(lc.balloon[i].Balloon_Sprite.getWidth())*2;
						lc.max_Value = lc.maxBallon - 1;
						}else
						{
						lc.balloon[i].x = lc.balloon[i - 1].x+(lc.balloon[i].Balloon_Sprite.getWidth())*2;
						lc.max_Value = i - 1;
						}
						// The y range with screenH 320 and no displacement is [57+50, 320-50-96) =
						// [107, 174).
						lc.balloon[i].y = (lc.balloon[i].random(
								(int) (lc.screenH * 0.18)+50 -GameCanvas.AdsHeightDisplacement , lc.screenH - 50+GameCanvas.AdsHeightDisplacement -(int) (lc.screenH * 0.3) ));
						// The blaster is drawn at setX/setY, so it comes back with the balloon.
						lc.balloon[i].setX = lc.balloon[i].x;
						lc.balloon[i].setY = lc.balloon[i].y;
					}
					if (lc.balloon[i].Balloon_Sprite.collidesWith(lc.balloon_Sprite, (true))||
							lc.balloon[i].Balloon_Sprite.collidesWith(lc.Player_Sprite, (true)))
		 		   {
					// A touched balloon jumps two widths past balloon max_Value, then becomes
					// max_Value, so the next one caught queues behind it.
					lc.balloon[i].x = lc.balloon[lc.max_Value].x+2*lc.balloon[i].Balloon_Sprite.getWidth() ;
					lc.balloon[i].y = (lc.balloon[i].random(
							(int) (lc.screenH * 0.18)+50 -GameCanvas.AdsHeightDisplacement , lc.screenH - 50+GameCanvas.AdsHeightDisplacement -(int) (lc.screenH * 0.3) ));
					lc.max_Value = i;
					lc.balloon[i].show = true;
					GameCanvas.score += 10;
					scorecount += 10;
				  }
				}
				// Each hit adds 10, so 25 hits bring scorecount to 250, which resets it and raises
				// background_speed by one.
				if (scorecount / 250 == 1) {
					scorecount = 0;
					GameCanvas.background_speed++;
				}
			}else if(lc.adds){
				lc.Player_Sprite.nextFrame();
				// Falling: 8 px down and 2 px right per tick, until the player is below
				// screenH-50+displacement.
				lc.VariedY = lc.VariedY + 8;
				lc.VariedX = lc.VariedX + 2;
				if (lc.frameIndex < 9) {
					lc.frameIndex = lc.frameIndex + 1;
				} else {
					lc.frameIndex = 0;
				}
				if(lc.VariedY > lc.screenH-50+GameCanvas.AdsHeightDisplacement){
					lc.gameOver = true;
				}
			}
		}
		lc.mypaint();
	}
}
