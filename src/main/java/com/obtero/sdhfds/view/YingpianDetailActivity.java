/*
 * Shows one movie's details from the movie id and title passed in the launching Intent. initView
 * must run before getData, because it reads movieId and creates mInflater. getData sends the
 * detail request with this activity as the callback view. YingpianDetailSuccess fills the text
 * fields and loads the poster. It also gives the ViewPager a MyAdapter over the photo list and
 * makes the card open VideoActivity. Each image URL is rebuilt from baseurl plus the last path
 * segment of the received address.
 */
package com.obtero.sdhfds.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.bean.YingpianDetailInfo;
import com.obtero.sdhfds.newwork.request.YingpianDetailRequest;
import com.obtero.sdhfds.newwork.view.YingpianDetailView;
import com.obtero.sdhfds.util.DeviceUtils;
import com.obtero.sdhfds.util.ElseUtils;
import com.obtero.sdhfds.util.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class YingpianDetailActivity extends BaseActivity implements YingpianDetailView {

    private ImageView back;
    /**
     * Read from the "movieId" extra in initView; if the extra is absent, string concatenation puts
     * the text null into the request URL.
     */
    private String movieId;
    private ImageView iv;
    private TextView tv_title;
    private CardView card_view;
    private TextView tv_detail;
    private TextView tv_1;
    private TextView tv_7;
    private TextView tv_2;
    private TextView tv_8;
    private TextView tv_4;
    private TextView tv_5;

    @Override
    protected void getData() {
        // Passing this activity to the request makes the outcome arrive through
        // YingpianDetailSuccess or YingpianDetailFailed.
        new YingpianDetailRequest(YingpianDetailActivity.this).queryList("http://m.maoyan.com/ajax/detailmovie?movieId=" + movieId);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected void initView() {
        // MyAdapter.instantiateItem inflates every page with this inflater, so it must be set
        // before the adapter is attached in YingpianDetailSuccess.
        mInflater = LayoutInflater.from(mContext);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        movieId = intent.getStringExtra("movieId");
        back = findViewById(R.id.back);
        iv = findViewById(R.id.iv);
        tv_title = findViewById(R.id.tv_title);
        card_view = findViewById(R.id.card_view);
        tv_detail = findViewById(R.id.tv_detail);
        tv_1 = findViewById(R.id.tv_1);
        tv_7 = findViewById(R.id.tv_7);
        tv_2 = findViewById(R.id.tv_2);
        tv_8 = findViewById(R.id.tv_8);
        tv_4 = findViewById(R.id.tv_4);
        tv_5 = findViewById(R.id.tv_5);
        tv_title.setSelected(true);
        tv_title.setText(title);
        viewpager = findViewById(R.id.viewpager);
        //把外层FrameLayout收到的触摸事件交给viewpager处理
        Fl_content = findViewById(R.id.Fl_content);
        Fl_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the pager's dispatch result means the frame keeps the gesture only
                // when the pager consumed it.
                return viewpager.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    protected boolean isNavigation() {
        return false;
    }

    @Override
    protected boolean isStatus() {
        return true;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_yingpiandetail;
    }

    @Override
    public void YingpianDetailSuccess(final YingpianDetailInfo yingpianDetailInfo) {
        final YingpianDetailInfo.DetailMovieBean detailMovie = yingpianDetailInfo.getDetailMovie();
        // The substring keeps the last slash and the file name, e.g. ".../abc.jpg" gives
        // "/abc.jpg"; an address with no slash makes substring(-1) throw.
        String substring = detailMovie.getImg().substring(detailMovie.getImg().lastIndexOf("/"));
        ElseUtils.LoadImage(mContext, baseurl + substring, iv);
        // Concatenating with an empty string converts the value to text, so a null name would
        // display as null.
        tv_1.setText(detailMovie.getNm() + "");
        tv_7.setText(detailMovie.getEnm() + "");
        // A score of exactly 0 is shown as the "暂无" placeholder; any other score, e.g. 9.2, is
        // shown as "9.2".
        tv_2.setText(detailMovie.getSc() == 0 ? "暂无" : detailMovie.getSc() + "");
        tv_8.setText(detailMovie.getCat());
        // Joins format and duration, e.g. "2D" and 120 become "2D/120分钟".
        tv_4.setText(detailMovie.getFra() + "/" + detailMovie.getDur() + "分钟");
        tv_5.setText(detailMovie.getPubDesc());
        tv_detail.setText("详情：" + detailMovie.getDra());

        //首先要设置间距
        //setPageMargin(int marginPixels)设置页与页之间的间距，这里为18dp
        viewpager.setPageMargin(DeviceUtils.dip2px(mContext, 18));
        //offscreenPageLimit 是预加载数,对于需要多次使用的页面,设置页面预加载。
        viewpager.setOffscreenPageLimit(5);
        // MyAdapter casts the list to ArrayList, so getPhotos must return an ArrayList or the cast
        // throws.
        viewpager.setAdapter(new MyAdapter(detailMovie.getPhotos()));
        //ViewPager的PageTransformer让我们可以自定义viewpager的切换动画，这里用缩放效果
        viewpager.setPageTransformer(true,new ScaleInTransformer(0.8f));


        //有视频地址时点击打开播放页
        card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null video URL makes the click do nothing; the same URL goes into
                // both the "urlLink" and "url" extras.
                if (!TextUtils.isEmpty(detailMovie.getVideourl())) {
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("title", detailMovie.getVideoName());
                    intent.putExtra("urlLink", detailMovie.getVideourl());
                    intent.putExtra("url", detailMovie.getVideourl());
                    mContext.startActivity(intent);
                }
            }
        });


    }

    @Override
    public void YingpianDetailFailed(String msg) {
        // The failure message from the request is shown to the user as a toast.
        showToast(msg);
    }


    ///////////////////////侧滑数据///////////////////////
    private FrameLayout Fl_content;
    private ViewPager viewpager;
    private LayoutInflater mInflater;
    /**
     * Host prefix shared by the poster and all gallery images; only each received address's last
     * segment is appended to it.
     */
    private String baseurl = "http://p0.meituan.net/movie/";

    /**
     * One page per photo URL. The inflated page view is itself the key object returned by
     * instantiateItem, which is why isViewFromObject compares by identity.
     */
    class MyAdapter extends PagerAdapter {

        private ArrayList<String> photos;

        public MyAdapter(List<String> photos) {
            this.photos = (ArrayList<String>) photos;
        }


        @Override
        public int getCount() {
            // A null photo list would throw here when the pager asks for the count.
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated unattached and then added manually, since the pager expects
            // instantiateItem to add the page to the container itself.
            View inflate = mInflater.inflate(R.layout.item_yingpiandetail_lauut, container, false);
            ImageView ivv = inflate.findViewById(R.id.ivv);
            //只取地址最后一段文件名，拼到baseurl后面
            String s = photos.get(position);
            String substring = s.substring(s.lastIndexOf("/"));
            ElseUtils.LoadImage(mContext, baseurl + substring, ivv);
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }


}
