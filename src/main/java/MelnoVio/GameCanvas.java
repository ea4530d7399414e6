/*
 * Runs the play screen of a MIDP balloon game: a sprite hangs under a balloon that MoveDown lowers
 * and MoveUp raises, while two background tiles, clouds and other balloons scroll left and ad
 * banners sit at the top and bottom. The constructor loads and scales the images, builds the
 * sprites and creates the cloud and balloon objects. SetIninitalValues must then run before each
 * round: it resets the score, positions and background arrays and starts the shared 60 ms
 * animation timer. Key and pointer input only change flags and focus (selectedMenu, up, down,
 * beginGame, adds), and paint picks a scene from beginGame, screen_size and gameOver. The best
 * score is read and written through rms_counter under the key HighScore.
 */
package MelnoVio;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import src.com.moonglabs.adslib.AddsResponce;

/**
 * Implements AddsResponce so that the ad callbacks, adsReceived and adsReceivedError, can replace
 * the banner images and links.
 */
public class GameCanvas extends Canvas implements AddsResponce{

    Timer AnimationTimer;
    /**
     * screenH and screenW stay at the design size and drive the game layout. screenH1 and screenW1
     * follow the real size reported to sizeChanged and are used to scale the background and place
     * the back button.
     */
    int screenH = Constants.CANVAS_HEIGHT;
    int screenH1 = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int screenW1 = Constants.CANVAS_WIDTH;
    
    
    /**
     * With MaxMenuItem 1 and both isAsdOn entries true, selectedMenu cycles through 0 (top ad), 1
     * (the game) and 2 (bottom ad).
     */
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    /**
     * Enables the top and bottom ad slots. Clearing an entry removes that slot from the focus
     * range that selectedMenuMinMaxValue computes.
     */
    boolean[] isAsdOn = {true, true};
    Vector vector = null,  vector1 = null;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * up is set by OK or by a tap in the play area. down is set by any key release or pointer
     * release. MoveUp and MoveDown act on these flags.
     */
    public static boolean up = false;
    public static boolean down = false;
    public static boolean draw = false;
    ApplicationMidlet AppMidlet;
    boolean collision = false;
    /**
     * Set to 15 when the design height is 240 or less, else 0. The top ad is drawn this far above
     * the screen edge and the bottom ad this far below it, and the play band limits at 50 -
     * AdsHeightDisplacement and screenH - 50 + AdsHeightDisplacement shift with it.
     */
    static int AdsHeightDisplacement = 0;
    /**
     * False while the real size differs from the design size. paint then shows the orientation
     * notice, and key and pointer input are ignored.
     */
    boolean screen_size;
    Font GameScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, 
    Font.SIZE_SMALL);
    Image Player_Image;
    Image Balloon;
    Sprite Player_Sprite;
    Sprite balloon_Sprite;
    
    /**
     * VariedX and VariedY are the top-left corner of the player balloon; the hanging sprite and
     * the explosion are placed from them.
     */
    int VariedX = 0;
    int VariedY=0;
    static boolean beginGame = false;
    static boolean addClick = false;
    boolean gameOver = false;
    static int score = 0;
    static int MAXscore =0;
    String str_score ="";
    Image boom;
     Image background;
    Image back;
    Sprite boom_Sprite;
   boolean boom_Flag = false;
    boolean level = false;
    boolean adds = false;    

    
    /**
     * Column counts for the sprite strips. Each strip is scaled to the column count times the
     * frame width, so the frame width is first cut to a multiple of 10.
     */
    int MaxCol_man2 = 10;  
    int maxCol_Man1 = 10;
    int Tempx;
    int Tempy;
    int MaxRow_man1 = 1;
    
    int powerValue = 10;
    int y;
    
    int tempX =0;
    int tempY=0;
  int x =0;
    int x1;
    int y1;
  int frameIndex = 0;
     static Image addImg=null;
    static Image addImg1=null;
    static String addURL="";
    static String addURL1="";
  public int MaxBackground = 2;
    public int maxCloud =8;
      public int maxBallon =20;
  
  /**
   * game background image
   */
  Image Image_tunnle_background;
    Image blast;
  /**
   * Sprites for the scrolling background
   */
  Sprite[] Sprite_tunnle_background;
  /**
   * Left edges of the two background tiles. Only index 0 positions the drawing; tile 1 is always
   * drawn one screen width to the right of it.
   */
  int[] tunnel_Background_X;
  int[] tunnel_Background_Y;
  static int cordinateX;
  static int count1 ;
  static    int count2;
   static int background_speed ;
  
  Clouds Clouds[];
  /**
   * Ten frame indices, matching the maxCol_Man1 columns in the scaled monkey strip.
   */
  int Frame[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    Balloon balloon[];
  int max_Value;
  /**
   * Both branches store the new size and reload the background and back image at it. Only the
   * screen_size flag differs, so any size other than the design size puts the canvas into the
   * orientation-notice state.
   */
  protected void sizeChanged(int w, int h) {
    if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {      
      screenH1 = h;
      screenW1 = w;
      screen_size = true;
      // Back at the design size, the background is reloaded at that size too.
      loadback();
    } else {
      
      screenH1 = h;
      screenW1 = w;
      screen_size = false;
      loadback();

    }
  }

  /**
   * The order matters. LoadImage loads the background that readyItems wraps in sprites, and
   * createSprite allocates the Sprite_tunnle_background array that readyItems fills.
   */
  public GameCanvas(ApplicationMidlet appMidlet) {
         setFullScreenMode(true);
         screen_size = true;
        if(screenH<=240){
            AdsHeightDisplacement = 15;
        }
        else{
             AdsHeightDisplacement = 0;
        }
     
    AppMidlet = appMidlet;
    LoadImage();         
   
    createSprite();   
    readyItems();
     generateClouds();
  }
  
  
  /**
   * Resets a round and needs the constructor to have built balloon_Sprite, Clouds and balloon.
   * maxBallon goes back to 20, which matches the array size generateClouds built, so max_Value
   * becomes 19.
   */
  public void SetIninitalValues() {   
      beginGame = false;
      background_speed = 1;
     addImg =  MenuCanvas.addImg;
     addImg1 =  MenuCanvas.addImg1;
     addURL = MenuCanvas.addURL;
      addURL1 = MenuCanvas.addURL1;
      collision = false;
      powerValue = 20;
      MaxBackground = 2;
       maxBallon =20;
       
       max_Value = maxBallon-1;
      draw = false;
      
                        gameOver = false;
                        cordinateX = 0;
                        score = 0;
                        frameIndex = 0;
                        cordinateX = 0; 
                        maxCloud =8;
                        x1 = -50;
                        y1 = -50;
                        boom_Flag = false;        
                        startTimer();
                        
                         selectedMenuMinMaxValue();
                         // y starts at the lower edge of the top ad band.
                         y = 50-AdsHeightDisplacement;   
                        // The player balloon starts half its width in from the left, vertically
                        // centred, and falling (down is true) until input sets up.
                        VariedX = balloon_Sprite.getWidth()/2;
                        count2 = 0;                 
                         VariedY=screenH/2;
                        down = true;
                        up = false;
                        addClick = false; 
                        MaxBackground = 2;
                        // The background arrays are rebuilt each round, so tile 0 restarts at x 0
                        // and tile 1 one image width along.
                        tunnel_Background_X = new int[MaxBackground];
                        tunnel_Background_Y = new int[MaxBackground];
                        createBackground();
                        
                        resetItems();
  }
  /**
   * Creates the clouds and balloons so that no two successive items
   * share the same type.
   */
  void generateClouds(){
       Clouds = new Clouds[maxCloud];
    for(int i=0;i<maxCloud;i++){
        /**
         * create a new cloud until its type differs from the previous one.
         */
        do{
        Clouds[i] = new Clouds();        
        }
        // The first item is accepted at once. Each later item is recreated until its type differs
        // from the one before it.
        while(( i != 0) && 
        ((i > 0) && (Clouds[i].cloudType == Clouds[i-1].cloudType)));  
    
    System.out.println("Value of cloud Type = "+Clouds[i].cloudType);
    }
    
    balloon = new Balloon[maxBallon];
    for(int i=0;i<maxBallon;i++){
       /**
        * create a new balloon until its type differs from the previous one.
        */
        do{
        balloon[i] = new Balloon(); 
        }
        while(( i != 0) && 
        ((i > 0) && (balloon[i].balloonType == balloon[i-1].balloonType)));    
    }
  }
  /**
   * Places the clouds and balloons at their starting positions.
   */
  void resetItems(){
     for(int i=0;i<maxCloud;i++){     
         cordinateX = i;
         // count1 scales both the cloud range and the tree range below.
         count1 =  Clouds[i].random(1,5);       
        if(count1 != count2){          
            count2 = count1;                                   
        }
   
       // The lower bound of the cloud top grows with count1. For example, a cloud sprite 40 pixels
       // high with count1 3 gives random(40/5*3 = 24, 50 - AdsHeightDisplacement).
       Clouds[i].y =Clouds[i].random(Clouds[i].Clouds_Sprite.getHeight()/5*count1,50-AdsHeightDisplacement);
       // The tree row sits just above the bottom band: its top falls between that band's edge
       // minus the tree height divided by count1 and the edge itself.
       Clouds[i].Ytrees = Clouds[i].random(screenH-50+AdsHeightDisplacement-(Clouds[i].Trees_Sprite.getHeight()/count1),screenH-50+AdsHeightDisplacement);    
       Clouds[i].randomValue();
    }
    
     for(int i=0;i<maxBallon;i++){
         /**
         * balloons start off screen to the right, two balloon widths apart,
         * so that they never overlap.
         */
        balloon[i].setX  =  balloon[i].x = screenW+i*(2*balloon[i].Balloon_Sprite.getWidth());   
        // The range runs from 18% of the height below the top band to 30% of the height above the
        // bottom band. For height 320 and no displacement this is random(57 + 50, 320 - 50 - 96),
        // which is random(107, 174).
        balloon[i].setY  =   balloon[i].y = balloon[i].random((int)(screenH*0.18)+50-AdsHeightDisplacement,screenH-50+AdsHeightDisplacement-(int)(screenH*0.3));   
        System.out.println("Value of Balloon y = "+balloon[i].y);
     }
  }
  
  /**
   * Clouds are painted before balloons, so the balloons appear in front. startTimer is called on
   * every balloon on every draw.
   */
  void DrawClouds(Graphics g){
    for(int i=0;i<maxCloud;i++){
        Clouds[i].paint(g);        
    }
    for(int i=0;i<maxBallon;i++){
         balloon[i].paint(g);  
        balloon[i].startTimer();
    }
   
  }
  
  void MoveClouds(){
    for(int i=0;i<maxCloud;i++){
        Clouds[i].scrollLeft();
    }
    for(int i=0;i<maxBallon;i++){
         balloon[i].scrollLeft();
    
    }  
  }
 
   
     /**
      * Sets the wrap range for selectedMenu: the minimum is 0 when the top ad is enabled, else 1;
      * the maximum is MaxMenuItem + 1 when the bottom ad is enabled, else MaxMenuItem.
      */
     void selectedMenuMinMaxValue(){
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }
    
   

  /**
   * Clearing beginGame stops MoveUp, MoveDown and background scrolling until OK or a tap restarts
   * play.
   */
  protected void hideNotify() {
    super.hideNotify();
    /*pause the game while hidden.*/
    beginGame = false;
  }

  protected void showNotify() {
    super.showNotify();
      
  }

  void LoadImage() {
    loadback();
  }

  /**
   * Scales the background to the real screen size and the back image to about 21% by 9% of it. A
   * missing resource only prints a stack trace.
   */
  void loadback() {
    try{ 
        Image_tunnle_background = LoadingCanvas.scaleImage(
        Image.createImage("/res/item/game_background.png"),
        screenW1, screenH1);    
        back = LoadingCanvas.scaleImage(Image.createImage("/res/back.png"),(int)
        (screenW1*0.20833333333333337), (int)(screenH1*0.09375));

    }catch(IOException ex){ex.printStackTrace();}
  }

  /**
   * Each strip size comes from the design size: the frame width is rounded down to a multiple of
   * the column count, then multiplied by that count. For width 240, the balloon frame is 50 and
   * its strip 500 wide, the monkey frame 60 and its strip 600, and the explosion frame 50. A width
   * of 176 gives 36, which is cut to 30 for a 300-wide strip. Any failure skips the remaining
   * sprites, but the background array is still allocated.
   */
  void createSprite() {
    try {      
          Tempx = (int)(screenW*0.20833333333333337);
          Tempy = (int)(screenH*0.078125);
           if(Tempx%MaxCol_man2!=0)
                Tempx-=Tempx%MaxCol_man2;
          if(Tempy%MaxRow_man1!=0)
                Tempy-=Tempy%MaxRow_man1;
            Tempx*=MaxCol_man2;
            Balloon = LoadingCanvas.scaleImage(Image.createImage("/res/item/balloon.png"),(Tempx),Tempy);
            balloon_Sprite = new Sprite(Balloon,Tempx/MaxCol_man2,Tempy);
          Tempx = (int)(screenW*0.25);
          Tempy = (int)(screenH*0.12);
           if(Tempx%maxCol_Man1!=0)
                Tempx-=Tempx%maxCol_Man1;
          if(Tempy%MaxRow_man1!=0)
                Tempy-=Tempy%MaxRow_man1;
            Tempx*=maxCol_Man1;
            Player_Image = LoadingCanvas.scaleImage(Image.createImage("/res/item/monkey.png"),Tempx,Tempy);
            Player_Sprite = new Sprite(Player_Image,Tempx/maxCol_Man1,Tempy);
            Player_Sprite.setFrameSequence(Frame);
             Tempx = (int)(screenW*0.20833333333333337);
          Tempy = (int)(screenH*0.15625);
           if(Tempx%MaxCol_man2!=0)
                Tempx-=Tempx%MaxCol_man2;
          if(Tempy%MaxRow_man1!=0)
                Tempy-=Tempy%MaxRow_man1;
            Tempx*=MaxCol_man2;
            boom = LoadingCanvas.scaleImage(Image.createImage("/res/item/blast.png"),(Tempx),Tempy);
            boom_Sprite = new Sprite(boom,Tempx/MaxCol_man2,Tempy);

    } catch (Exception e) {
      System.out.println("Exception in the Boom image");
    }
    Sprite_tunnle_background = new Sprite[MaxBackground];

  }

  /**
   * Lays the tiles edge to edge, so tile i starts i image widths from the left.
   */
  void createBackground() {
      int temp_back = 0;
    for (int i = 0; i < MaxBackground; i++) {             
            tunnel_Background_X[i] = temp_back;
                temp_back +=Image_tunnle_background.getWidth();
            tunnel_Background_Y[i] = 0;
    }
  }

  void readyItems() {
        
        // Both tiles use the same image as a single full-size frame.
        for (int i = 0; i < MaxBackground; i++) {
            Sprite_tunnle_background[i] = new Sprite(
            Image_tunnle_background, Image_tunnle_background.getWidth(),
            Image_tunnle_background.getHeight());
        }
        
       
    
  }

  /**
   * Schedules GameAnimation every 60 ms after a first 60 ms delay. The null check keeps repeated
   * SetIninitalValues calls from adding more timers.
   */
  void startTimer() {
    if (AnimationTimer == null) {
      AnimationTimer = new Timer();
      AnimationTimer.schedule(new GameAnimation(this), 60L,
      60L);
    }
  }

  /**
   * startTimer must have run first, because AnimationTimer is null until then. The reference is
   * kept after the timer is cancelled.
   */
  void endTimer() {
      AnimationTimer.cancel();
  }    

  void drawBackground(Graphics g) {
     g.drawImage(Image_tunnle_background, 0, 0,Graphics.TOP|Graphics.LEFT);
}


  /**
   * Picks one of four scenes. At a non-design size it shows only the notice. With gameOver set it
   * shows the result screen. While playing it draws the full scene plus the score and updates the
   * stored best on every frame. Before play or while paused it draws the same scene without the
   * score line.
   */
  public void paint(Graphics g) {           
       if(beginGame) {   
          if(screen_size){
              if(!gameOver) {    
        
                drawTunnleBackground(g);      
                DrawClouds(g);
                drawAdd(g);               
                drawPlayer(g);
               drawBack(g); 
         
               g.setFont(GameScreenFont);
               g.setColor(0,0,0);
               // The score line sits one font height above the bottom band.
               g.drawString("SCORE :"+score
               ,screenW/2,screenH-50+AdsHeightDisplacement-GameScreenFont.
               getHeight(),Graphics.TOP|Graphics.HCENTER);
               setScore();
             
           }
           else if(gameOver){             
                    drawBackground(g);  
                    drawAdd(g);
                    drawBack(g);
                    g.setColor(0,0,0);
                    g.setFont(GameScreenFont);
                    ShowResult(g);  

           }
         
       }else{
             drawBack(g);
            drawTunnleBackground(g);
            showisOrientationChange(g);
       }           
        
     }
     else if(!beginGame) {
            if(screen_size){
                  if(gameOver){
                
                    drawBackground(g); 
                 drawAdd(g);
                  drawBack(g);
                  g.setFont(GameScreenFont);
                 g.setColor(0,0,0);
                  ShowResult(g);
              }
            else{
              g.setColor(0,0,0);
              g.setFont(GameScreenFont);
                drawTunnleBackground(g);           
               DrawClouds(g);    
               drawAdd(g); 
               drawPlayer(g);
               drawBack(g);  
            }
        }else{
            drawBackground(g);
            showisOrientationChange(g);
        }  
    }
  }

void drawTunnleBackground(Graphics g) {
        
        Sprite_tunnle_background[0].setFrame(0);
        Sprite_tunnle_background[0].setPosition(tunnel_Background_X[0],tunnel_Background_Y[0]);
        Sprite_tunnle_background[0].paint(g);
        
        Sprite_tunnle_background[1].setFrame(0);
        Sprite_tunnle_background[1].setPosition(tunnel_Background_X[0]+screenW,tunnel_Background_Y[1]);
        Sprite_tunnle_background[1].paint(g);

            // Scrolls only while the game item has focus, no explosion runs, play has begun and
            // adds is set; moving focus clears adds. With speed 1 and width 240, tile 0 reaches
            // -240 after 240 frames and jumps back to 0, where tile 1 had just been.
            if(((selectedMenu == MaxMenuItem)&&(!boom_Flag))&&beginGame&&adds){
                for (int i = 0; i < MaxBackground; i++) { 
                    tunnel_Background_X[i] =  tunnel_Background_X[i] - background_speed;
                        if (tunnel_Background_X[0] <=  -screenW) {      
                             tunnel_Background_X[0] = 0;               
                        }               
                    }

       }
   }
 /**
  * Reads the stored best on every call. An empty value counts as 0, and an unparsable one leaves
  * MAXscore unchanged. The store is rewritten whenever the score reaches or passes the best, so an
  * equal score is written again.
  */
 void setScore(){
        String str = rms_counter.Get("HighScore"); 
           if (str.length() == 0) 
              MAXscore = 0;
         else {
                try {
                    MAXscore = Integer.parseInt(str);
                } catch (NumberFormatException e) {}
            }

        if((MAXscore <=(score))||MAXscore ==0){
               MAXscore = score;
               rms_counter.Set("HighScore", (MAXscore+""));
                  }
 }
 
  /**
   * Lines stack up from the vertical centre in font heights: the best label 3 heights up, the best
   * value 2, the current label 1, and the current score at the centre. The hint sits one font
   * height above screenH - 50.
   */
  void ShowResult(Graphics g){
     g.drawString("Your Best Score is :" 
    ,screenW/2,screenH/2-3*GameScreenFont.getHeight(),Graphics.TOP|
    Graphics.HCENTER);
     g.drawString(MAXscore+"" 
    ,screenW/2,screenH/2-2*GameScreenFont.getHeight(),Graphics.TOP|
    Graphics.HCENTER);
     g.drawString("Your Current Score is :"   
    ,screenW/2,screenH/2-GameScreenFont.getHeight(),Graphics.TOP|
    Graphics.HCENTER);
     g.drawString(score+""   
    ,screenW/2,screenH/2,Graphics.TOP|
    Graphics.HCENTER);
    g.drawString("Press Back to Play Again"   
    ,screenW/2,screenH-50-GameScreenFont.getHeight(),Graphics.TOP|
    Graphics.HCENTER);
    drawAdd(g);
      drawBack(g);
  }

    /**
     * Uses fixed y offsets from 55 to 115 and the live width, so the text centres on whatever size
     * the canvas now has.
     */
    private void showisOrientationChange(Graphics g){
            int W = getWidth();
            g.setColor(0, 0, 0);
            g.drawString("screen orientation change",W/2,55,Graphics.TOP|Graphics.HCENTER);
            g.drawString("is not supported",W/2,75,Graphics.TOP|Graphics.HCENTER);
            g.drawString("Please switch back to",W/2,95,Graphics.TOP|Graphics.HCENTER);
            g.drawString("previous screen orientation",W/2,115,Graphics.TOP|Graphics.HCENTER);


    }


     /**
      * Draws LoadingCanvas.back, not this class's back field, anchored to the bottom-right corner
      * of the real screen size.
      */
     private void drawBack(Graphics g){
       g.drawImage(LoadingCanvas.back,screenW1 - LoadingCanvas.back.getWidth(),
       screenH1 - LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);       
    } 
 /**
  * Anchor 0 is treated as top-left. Any exception, for example a null ad image, ends the ad
  * drawing for that frame while the other layers still paint.
  */
 private void drawAdd(Graphics g){
        try{
/**
 * the background rect is filled only when the top ad is on focus.
 */
        if(selectedMenu == 0){
            g.setColor(0x00f6ea2e);       
            g.fillRect(0,-AdsHeightDisplacement,addImg.getWidth(),
            52);
        }
 /**
 * the background rect is filled only when the bottom ad is on focus.
 */
        if(selectedMenu == MaxMenuItem+1){
            g.setColor(0x00f6ea2e);       
            g.fillRect(0,screenH-addImg1.getHeight()-2+
            AdsHeightDisplacement,addImg1.getWidth(),
            addImg1.getHeight());
        }
      g.drawImage(addImg1,0,screenH-addImg1.getHeight()+
            AdsHeightDisplacement,0);
      g.drawImage(addImg,0,-AdsHeightDisplacement,0);    
        }catch(Exception e){}
 
      
    
 }
 
    /**
     * Shows the balloon while there is no explosion, and the explosion until gameOver. The hanging
     * sprite is centred under the balloon: with a balloon 50 wide and a sprite 60 wide it starts 5
     * pixels left of VariedX, at VariedY plus the balloon height. It is hidden only when both
     * boom_Flag and gameOver hold.
     */
    private void drawPlayer(Graphics g) {
        
        if(!boom_Flag){
             balloon_Sprite.setFrame(frameIndex);
             balloon_Sprite.setPosition(VariedX,VariedY);
            balloon_Sprite.paint(g);
            
        }
        else if((boom_Flag)&&(!gameOver)){
           boom_Sprite.setFrame(frameIndex);          
           boom_Sprite.setPosition(VariedX ,VariedY);
           boom_Sprite.paint(g);
           
           
        }
            

        if (!((boom_Flag)&&(gameOver))){
             Player_Sprite.setPosition(VariedX+balloon_Sprite.getWidth()/2-
             Player_Sprite.getWidth()/2, VariedY+balloon_Sprite.getHeight());
                Player_Sprite.paint(g);        
        }
   
    }

 

  /**
   * Requests a repaint and blocks until paint has run.
   */
  public void mypaint() {
    repaint();
    serviceRepaints();
  }

  void clearMemory() {
      
  }

  

  /**
   *
   * @param keyCode
   */
  protected void keyReleased(int keyCode) {
      // Releasing any key with a non-zero code switches the balloon back to falling.
      if (keyCode != 0) {
              up = false;
              down = true;
       }
    
  }

  /**
   *
   * @param keyCode
   */
  public void keyPresssedMenu(int keyCode) {
      // Keys are handled only at the design size. Each listed code maps to one handler, and other
      // codes are ignored.
      if(screen_size){
            switch (keyCode) {
                    case -7:ShowMenu();break; 
                    case -5:HandelOKKey();break;
                    case -4:HandleRight();break;
                    case -3:HandleLeft();break;
                    case -2:HandleDown();break;
                    case -1:HandleUp();break;
                    default:break;
                    }
   }
  }

  /**
   *
   * @param keyCode
   */
  protected void keyPressed(int keyCode) {
       keyPresssedMenu(keyCode);
   }

    /**
     * Moving focus clears adds, which stops scrolling. A value past the maximum wraps to the
     * minimum, so 2 + 1 = 3 becomes 0.
     */
    public void HandleDown() {
        selectedMenu++;
         adds = false;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
              
        }
    }
    /**
     * A value below the minimum wraps to the maximum.
     */
    public void HandleUp(){
        selectedMenu--;
         adds = false;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
              
        }
      }
    /**
     * Raises the balloon 4 pixels per call while play runs and up is set. It stops once VariedY
     * reaches 50 - AdsHeightDisplacement, and it holds still during an explosion.
     */
    void MoveUp() {
        
        if(beginGame){
           if(up){
               if(VariedY>50-AdsHeightDisplacement){
                   if(!boom_Flag)
                  VariedY=VariedY-4;
               }
           }
         }
    }
    /**
     * Lowers the balloon 4 pixels per call, and reaching the bottom band ends the round. For
     * height 320, no displacement and a start at 160, the 28th step gives 272, which passes 270
     * and sets gameOver.
     */
    void MoveDown() {
         if(beginGame){
            if(down){
                if(VariedY<=screenH-50+AdsHeightDisplacement){
                    if(!boom_Flag){
                        VariedY=VariedY+4;
                        if(VariedY>= screenH-50+AdsHeightDisplacement){
                            gameOver = true;
                        }
                    }
                }
            }
        }
    }
    /**
     * Same wrap as HandleUp. The pointer handler uses it to move focus toward the top ad.
     */
    private void HandleLeft() {
                     selectedMenu--;
                      adds = false;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
              
        }
        
    }

    /**
     * Same wrap as HandleDown. The pointer handler uses it to move focus toward the bottom ad.
     */
    private void HandleRight() {
        selectedMenu++;
         adds = false;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
              
        }
        
    }
void ShowMenu(){
    
    AppMidlet.StartMenuScreen();
    
}   
    /**
     * On an ad item it opens that link and ignores failures. On the game item before play it
     * starts the round and turns on scrolling. In every other case it only sets the balloon rising
     * and leaves adds as it is.
     */
    private void HandelOKKey() {
         if(selectedMenu == 0){
             try{              
                 AppMidlet.platformRequest(addURL);
              }catch(Exception ee){}
         }    
         else if(selectedMenu == MaxMenuItem+1){
              try{              
                 AppMidlet.platformRequest(addURL1);
              }catch(Exception ee){}
        }
         else if((selectedMenu == MaxMenuItem)&&!beginGame){
               adds = true;
          beginGame = true;
          level = false;
         }
         else{
         down = false;
         up = true;  
         }
    }


    /**
     * Tests the regions in order: the bottom band outside the back button, then the top band, then
     * the back-button corner, then the play area (x above 0, no explosion). In the play area, a
     * tap during play with adds set makes the balloon rise. Otherwise the tap refocuses the game
     * item, sets adds and begins or resumes play.
     */
    void calculateSelectionitem(int x,int y) {
         if(((y>screenH-50+AdsHeightDisplacement)&&(y<screenH-LoadingCanvas.back.getHeight()))||((x < (screenW-LoadingCanvas.back.getWidth()))&&(y>(screenH-50+AdsHeightDisplacement)))){                
                HandleRight(); 
                try{              
                   AppMidlet.platformRequest(addURL1);
                }catch(Exception ee){}
          }
       else if((y>0)&&(y<(50-AdsHeightDisplacement))){              
              HandleLeft();
              try{              
              AppMidlet.platformRequest(addURL);
               }catch(Exception ee){}
         }
        else if((x > (screenW-LoadingCanvas.back.getWidth()))&&(y>
        (screenH-LoadingCanvas.back.getHeight())))
                  ShowMenu();
        else if((x>0)&&(y>(50-AdsHeightDisplacement))&&(y<(screenH-50+
        AdsHeightDisplacement))&&!boom_Flag){
           if(beginGame&&((adds)||boom_Flag)){
                   up = true;
                   down=false;
           } else{
                selectedMenu = MaxMenuItem;
                adds = true;      
                beginGame = true;
                level = false;
               
           }
        }
       
    }
 

  /**
   * Taps count only at the design size.
   */
  protected void pointerPressed(int x, int y) {
       if (screen_size)
               calculateSelectionitem(x, y);
  }
  /**
   * Releasing at the design size switches back to falling.
   */
  protected void pointerReleased(int x, int y) {
        if(screen_size){
             up = false;
         down = true;
        }
  }
  protected void pointerDragged(int x, int y) {}
  
/**
 * Takes element 0 as the image and element 1 as the link for both slots. A null image falls back
 * to MenuCanvas.addImg with a fixed link, and the repaint is forced at once.
 */
public void adsReceived(Vector vector) {
        addImg =(Image)vector.elementAt(0);                
        addURL = (String)vector.elementAt(1);  
        addImg1 =(Image)vector.elementAt(0);                
        addURL1 = (String)vector.elementAt(1);               
        if(addImg == null){
            addImg = MenuCanvas.addImg;
            addURL = "http://www.studio.example/";
        }
        if(addImg1 == null){
            addImg1 = MenuCanvas.addImg;
            addURL1 = "http://www.studio.example/";
        }
        mypaint();
    }
    /**
     * Both slots fall back to the menu's image and a fixed link. No repaint is requested, so the
     * change shows at the next paint.
     */
    public void adsReceivedError(int i) { 
       
        try{
           
         addImg =MenuCanvas.addImg;                
        addURL = "http://www.studio.example/";
        addImg1 = addImg;                
         addURL1 = "http://www.studio.example/";                
        
      }catch(Exception ex){ex.printStackTrace();}
    }
}
