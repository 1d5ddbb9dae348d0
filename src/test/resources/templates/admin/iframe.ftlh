<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>分类</title></head>
<body>
<iframe src="${body_path}" width="100%" height="600"></iframe>
</body>
</html>
